/*
 * Builds a request token as the lowercase hex MD5 of the phone, the timestamp and a fixed salt,
 * joined with hyphens.
 */
package com.health.healthGuest.cons;

import com.blankj.utilcode.util.EncryptUtils;

public class TokenUtils {
    public static String getToken(String phone, long timeStamp) {
        StringBuilder builder = new StringBuilder();
        builder.append(phone);
        builder.append("-");
        builder.append(timeStamp);
        builder.append("-");
        builder.append("YOUR_TOKEN_SALT");
        return EncryptUtils.encryptMD5ToString(builder.toString()).toLowerCase();
    }
}
