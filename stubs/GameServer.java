/*
 * Stand-in for the game's server, which is not part of this project. `java stubs/GameServer.java
 * PORT` accepts the game's connection and prints each message's command and data bytes, a line
 * each, until the game closes it.
 */
import java.io.DataInputStream;
import java.net.ServerSocket;
import java.util.Arrays;

public final class GameServer {
	public static void main(String[] args) throws Exception {
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]));
		DataInputStream in = new DataInputStream(server.accept().getInputStream());
		for (int command; (command = in.read()) >= 0;) {
			byte[] data = new byte[in.readUnsignedShort()];
			in.readFully(data);
			System.out.println(command + " " + Arrays.toString(data));
		}
	}
}
