// Stand-in for firebase-auth (not served by the registry; sign-in is not rebuilt here).
package com.google.firebase.auth;

public class AuthResult {
}
