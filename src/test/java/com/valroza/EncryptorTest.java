package com.valroza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Drives the window that {@link Encryptor#main(String[])} opens, as a user
 * would: typing into its fields and pressing its buttons.
 */
class EncryptorTest {

	/** The components of the window, in the order the constructor adds them. */
	private static List<Component> components = new ArrayList<>();

	/** The message area. */
	private static JTextArea area;

	/** The key field. */
	private static JTextField key;

	/** The level drop-down. */
	private static JComboBox<?> level;

	/** The red label that shows the blank-field messages. */
	private static JLabel display;

	/** The Encrypt, Decrypt, Clear and View Logs buttons. */
	private static JButton encrypt, decrypt, clear, logs;

	/**
	 * Starts the window once: its components are static and a second window
	 * would add a second set of listeners to them.
	 *
	 * @throws Exception if the window can't be built
	 */
	@BeforeAll
	static void start() throws Exception {
		Encryptor.main(new String[0]);
		SwingUtilities.invokeAndWait(() -> {
			for (Frame frame : Frame.getFrames()) {
				if (frame.isVisible() && frame.getTitle().equals("VALROZA: ENCRYP & DECRYPT 1.7")) {
					collect(((JFrame) frame).getContentPane());
				}
			}
		});
		List<JButton> buttons = new ArrayList<>();
		for (Component component : components) {
			if (component instanceof JTextArea) {
				area = (JTextArea) component;
			} else if (component instanceof JTextField) {
				key = (JTextField) component;
			} else if (component instanceof JComboBox) {
				level = (JComboBox<?>) component;
			} else if (component instanceof JLabel && component.getForeground().equals(Color.RED)) {
				display = (JLabel) component;
			} else if (component.getClass() == JButton.class) {
				buttons.add((JButton) component);
			}
		}
		encrypt = buttons.get(0);
		decrypt = buttons.get(1);
		clear = buttons.get(2);
		logs = buttons.get(3);
	}

	/**
	 * Collects every component under a container.
	 *
	 * @param container the container
	 */
	private static void collect(Container container) {
		for (Component component : container.getComponents()) {
			components.add(component);
			if (component instanceof Container) {
				collect((Container) component);
			}
		}
	}

	/**
	 * Chooses a level, types a message and a key and presses a button.
	 *
	 * @param choice  the level
	 * @param message the message
	 * @param keyText the key
	 * @param button  the button
	 * @return what the message area then shows
	 * @throws Exception if the event thread fails
	 */
	private static String press(String choice, String message, String keyText, JButton button) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			level.setSelectedItem(choice);
			area.setText(message);
			key.setText(keyText);
			button.doClick();
		});
		return area.getText();
	}

	/**
	 * Clicks a button on the event thread.
	 *
	 * @param button the button
	 * @throws Exception if the event thread fails
	 */
	private static void click(JButton button) throws Exception {
		SwingUtilities.invokeAndWait(button::doClick);
	}

	/**
	 * Encrypt lower-cases the message, keeps spaces without using up the key and passes characters outside the alphabet.
	 *
	 * @throws Exception if the event thread fails
	 */
	@Test
	void encryptKeepsSpacesAndForeignCharacters() throws Exception {
		assertEquals("lxfopv ef rnhr, 42!", press("letters", "Attack at dawn, 42!", "lemon", encrypt));
	}

	/**
	 * Decrypt gives the message back, also where the space is a letter of the
	 * alphabet and the encrypted message begins or ends with one.
	 *
	 * @throws Exception if the event thread fails
	 */
	@Test
	void decryptReversesEncrypt() throws Exception {
		assertEquals("attack at dawn, 42!", press("letters", "lxfopv ef rnhr, 42!", "lemon", decrypt));
		assertEquals("?how are you?", press("letrs ,numbrs, symbols & space", " ipxabsfazpv ", "b", decrypt));
	}

	/**
	 * Both buttons name the blank field and leave the message alone.
	 *
	 * @throws Exception if the event thread fails
	 */
	@Test
	void blankFieldsAreRefusedByBothButtons() throws Exception {
		for (JButton button : new JButton[] { encrypt, decrypt }) {
			press("letters", " ", " ", button);
			assertEquals("Enter Message & Key", display.getText());
			assertEquals("abc", press("letters", "abc", "", button));
			assertEquals("Encryption key can't be blank", display.getText());
			press("letters", "", "key", button);
			assertEquals("Message field can't be blank", display.getText());
		}
	}

	/**
	 * Clear empties the fields and turns into Info, which puts the instructions back.
	 *
	 * @throws Exception if the event thread fails
	 */
	@Test
	void clearThenInfo() throws Exception {
		press("letters", "abc", "b", encrypt);
		click(clear);
		assertEquals("", area.getText());
		assertEquals("", key.getText());
		assertEquals("Info", clear.getText());
		assertTrue(logs.isVisible());
		click(clear);
		assertTrue(area.getText().startsWith(" 1: Enter the message"));
		assertEquals("Clear", clear.getText());
	}

	/**
	 * View Logs shows each encrypted message from the log file, never a decrypted
	 * one, and hides itself until Clear.
	 *
	 * @throws Exception if the event thread fails
	 */
	@Test
	void viewLogsShowsOnlyEncryptedMessages() throws Exception {
		String stamp = String.valueOf(System.nanoTime());
		String encrypted = press("letters", "logged " + stamp, "key", encrypt);
		press("letters", encrypted, "key", decrypt);
		click(logs);
		assertTrue(area.getText().contains("INFO  " + encrypted + "\n"));
		assertFalse(area.getText().contains("logged " + stamp));
		assertFalse(logs.isVisible());
		click(clear);
		assertTrue(logs.isVisible());
	}

	/**
	 * Each level enciphers its own alphabet; only the last one takes the space in.
	 *
	 * @throws Exception if the event thread fails
	 */
	@Test
	void levelsChooseTheAlphabet() throws Exception {
		assertEquals("bcd 123", press("letters", "abc 123", "b", encrypt));
		assertEquals("bcd 234a", press("letters & numbers", "abc 1230", "b", encrypt));
		assertEquals("b %", press("letrs numbrs & symbols", "a $", "b", encrypt));
		assertEquals("a c", press("letters", "a b", "a b", encrypt));
		assertEquals("a?c", press("letrs ,numbrs, symbols & space", "a b", "a b", encrypt));
		assertEquals("a b", press("letrs ,numbrs, symbols & space", "a?c", "a b", decrypt));
	}
}
