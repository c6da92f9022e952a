/*
 * A message to the server: its command and, as its bytes, the data written into it.
 */
package bgwa.media;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

final class Message extends ByteArrayOutputStream {
	/**
	 * The command.
	 */
	final int command;

	/**
	 * Writes into the data.
	 */
	private final DataOutputStream writer = new DataOutputStream(this);

	/**
	 * Creates an empty message of the given command.
	 */
	Message(int command) {
		this.command = command;
	}

	/**
	 * Returns the stream that the data is written into.
	 */
	DataOutputStream writer() {
		return writer;
	}

	/**
	 * Closes the data's stream.
	 */
	void cleanup() {
		try {
			writer.close();
		} catch (IOException ex) {
		}
	}
}
