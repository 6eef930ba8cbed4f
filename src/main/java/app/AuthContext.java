package app;

/**
 * The authorization context that PasswordProvider's provider gives.
 */
public class AuthContext {
}
