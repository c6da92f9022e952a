/*
 * The player's session with the game's server, opened at the start.
 */
package bgwa.media;

import java.io.IOException;

final class Session {
	/**
	 * The session that the start opened.
	 */
	private static Session current;

	/**
	 * Sends messages to the server.
	 */
	Connection connection;

	/**
	 * Opens the session to the server at the given URL.
	 */
	static void open(String url) throws IOException {
		current = new Session();
		current.connection = new Connection(url);
	}

	/**
	 * Returns the session that the start opened.
	 */
	static Session current() {
		return current;
	}
}
