/*
 * Starts the game once in MicroEmulator's Headless host, with this test's socket as its server.
 */
package bgwa.media;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The tests share one running game and one server stream opened once in start, so each test reads
 * only the bytes it caused.
 */
public class GameTest {
	static DataInputStream server;
	static DisplayAccess display;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 takes any free port; the 20000 ms timeout makes accept fail instead of hanging
		// when the game never connects.
		ServerSocket socket = new ServerSocket(0);
		socket.setSoTimeout(20000);
		// The jad gives the Server property that startApp passes to Session.open.
		Path jad = Files.write(Files.createTempFile("game", ".jad"),
				("Server: socket://localhost:" + socket.getLocalPort() + "\n").getBytes());
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
				"bgwa.media.Game", "--propertiesjad", jad.toString()});
		server = new DataInputStream(socket.accept().getInputStream());
		display = MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	/**
	 * Polls up to 100 times every 50 ms, about 5 seconds, then returns the current screen even if
	 * it is not of the type, so the caller's cast or assertion fails.
	 */
	static Object shown(Class type) throws Exception {
		for (int i = 0; i < 100 && !type.isInstance(display.getCurrent()); i++) {
			Thread.sleep(50);
		}
		return display.getCurrent();
	}

	static void assertNothingSent() throws Exception {
		// Waits 200 ms so that a message still in flight has arrived before checking none did.
		Thread.sleep(200);
		assertEquals(0, server.available());
	}

	@Test
	public void dialogsGiveBackGameScreen() throws Exception {
		Alert alert = (Alert) shown(Alert.class);
		assertEquals("Dùng các phím mũi tên qua lại để điều khiển nhân vật. Hãy thử xem.",
				alert.getString());
		display.commandAction(new Command("OK", Command.OK, 1), alert);
		assertEquals(1, TutorialState.step);
		assertSame(Game.screen, shown(GameScreen.class));
		// Closed through CloseAction rather than OK, so the null action never runs.
		Dialog.show("", null);
		shown(Alert.class);
		new CloseAction(null).execute();
		assertSame(Game.screen, shown(GameScreen.class));
	}

	@Test
	public void avatarsResolveLocallyElseFromServerOnce() throws Exception {
		AvatarCache.get((short) 0);
		AvatarRecord saved = new AvatarRecord();
		saved.id = 5;
		saved.data = Files.readAllBytes(Paths.get("src/main/resources/av/0.png"));
		AvatarCache.save(saved);
		AvatarCache.get((short) 5);
		assertNothingSent();
		AvatarRecord asked = AvatarCache.get((short) 300);
		// As Connection.send writes it: command byte 38, a data length of 2, then the short id
		// 300.
		assertEquals(38, server.readByte());
		assertEquals(2, server.readShort());
		assertEquals(300, server.readShort());
		assertSame(asked, AvatarCache.get((short) 300));
		assertNothingSent();
	}

	@Test
	public void settingsRoundTrip() {
		// Unset keys read as the empty string and 0.
		assertEquals("", AvatarCache.loadString("name"));
		AvatarCache.saveString("name", "player");
		assertEquals("player", AvatarCache.loadString("name"));
		assertEquals(0, AvatarCache.loadInt("level"));
		AvatarCache.saveInt("level", 200);
		assertEquals(200, AvatarCache.loadInt("level"));
	}
}
