/*
 * The connection to the game's server: a message goes as its command in one byte, the length of
 * its data as a short, then the data.
 */
package bgwa.media;

import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

final class Connection {
	/**
	 * The stream to the server.
	 */
	private final DataOutputStream out;

	/**
	 * Opens the connection to the given URL.
	 */
	Connection(String url) throws IOException {
		out = ((StreamConnection) Connector.open(url)).openDataOutputStream();
	}

	/**
	 * Sends a message.
	 */
	void send(Message msg) {
		try {
			out.writeByte(msg.command);
			out.writeShort(msg.size());
			msg.writeTo(out);
			out.flush();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
