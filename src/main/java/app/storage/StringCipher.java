package app.storage;

/**
 * Turns stored text into its kept form and back. The seed is the key the value is stored under.
 */
public interface StringCipher {
    String encrypt(String seed, String content);

    String decrypt(String seed, String content);

    boolean isEnabled();
}
