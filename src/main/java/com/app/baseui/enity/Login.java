package com.app.baseui.enity;

/**
 * Element type of ApiService.login(Map); no field is read anywhere.
 */
public class Login {
}
