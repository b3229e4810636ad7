/*
 * Declares an empty class with no fields or methods.
 */
package com.example.ajin.diudiu.login;

public class LoginStoreBean {
}
