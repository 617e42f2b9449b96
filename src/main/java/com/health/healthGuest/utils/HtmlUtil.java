package com.health.healthGuest.utils;

/**
 * Helpers for showing server HTML in a WebView.
 */
public class HtmlUtil {

    /**
     * Wraps an HTML fragment in a full page that fits the screen width, images included. A null
     * body gives an empty page.
     */
    public static String JoinHeader(String body) {
        return "<html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto}</style>"
                + "</head><body>"
                + (body == null ? "" : body)
                + "</body></html>";
    }
}
