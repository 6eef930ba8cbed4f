package app;

/**
 * The authorization state that PasswordProvider's provider gives.
 */
public class AuthState {
}
