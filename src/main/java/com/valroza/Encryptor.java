package com.valroza;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Class Encryptor.
 */
public class Encryptor extends JFrame {

	private static final Logger logger = LogManager.getLogger(Encryptor.class);

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The frame. */
	private static JFrame frame = new JFrame();

	/** The encrypted message. */
	private static JTextArea encryptedMessage = new JTextArea();

	/** The Scroll pane. */
	private static JScrollPane scrollPane = new JScrollPane(encryptedMessage);

	/** The display message. */
	private static JLabel displayMessage = new JLabel();

	/** The encryption key. */
	private static JTextField encryptionKey = new JTextField();

	/** The message label. */
	private static JLabel MessageLabel = new JLabel("Enter Message ^");

	/** The encryption level label. */
	private static JLabel encryptionLevelLabel = new JLabel("<-- Select Encryption Level");

	/** The key label. */
	private static JLabel KeyLabel = new JLabel("<-- Enter Encryption/Decryption Key");

	/** The encrypt. */
	private static JButton Encrypt = new JButton("Encrypt");

	/** The decrypt. */
	private static JButton Decrypt = new JButton("Decrypt");

	/** The clear. */
	private static JButton Clear = new JButton("Clear");

	/** The logs. */
	private static JButton logs = new JButton("View Logs");

	/** The choices. */
	private String[] choices;

	/** The dropdown. */
	private JComboBox<String> dropdown;

	/** The Alphabet. */
	private static String Alphabet = "";

	/** The flagged. */
	private static boolean flagged = false;

	/** The Matrix. */
	private static String[][] Matrix;
	/** The Alphabet 1. */
	private String Alphabet1 = "abcdefghijklmnopqrstuvwxyz";

	/** The Alphabet 2. */
	private String Alphabet2 = "abcdefghijklmnopqrstuvwxyz1234567890";

	/** The Alphabet 3. */
	private String Alphabet3 = "abcdefghijklmnopqrstuvwxyz1234567890~`!@#$%^&*()-_=+[{]}\\|;:'\",<.>/?";

	/** The Alphabet 4. */
	private String Alphabet4 = "abcdefghijklmnopqrstuvwxyz1234567890~`!@#$%^&*()-_=+[{]}\\|;:'\",<.>/? ";

	/**
	 * Instantiates a new encryptor.
	 *
	 * @param name the name
	 */
	public Encryptor(String name) {

		Encryptor.Matrix = createMatrix(Alphabet1);
		Encryptor.Alphabet = Alphabet1;

		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setResizable(false);
		frame.setLayout(null);
		frame.setSize(600, 600);
		frame.setTitle(name.toUpperCase() + ": ENCRYP & DECRYPT 1.7");
		choices = new String[] { "letters", "letters & numbers", "letrs numbrs & symbols",
				"letrs" + " ," + "numbrs, symbols & space" };
		dropdown = new JComboBox<>(choices);
		dropdown.setVisible(true);
		dropdown.setBounds(0, 440, 200, 30);
		frame.add(dropdown);

		encryptionLevelLabel.setBounds(210, 440, 200, 20);

		frame.add(encryptionLevelLabel);

		scrollPane.setBounds(5, 2, 590, 400);
		encryptedMessage.setBackground(Color.WHITE);
		encryptedMessage.setForeground(Color.BLACK);
		encryptedMessage.setEditable(true);
		encryptedMessage.setLineWrap(false);
		encryptedMessage.setWrapStyleWord(false);
		scrollPane.setAutoscrolls(true);
		frame.add(scrollPane);

		displayMessage.setSize(300, 40);
		displayMessage.setLocation(300, 390);
		displayMessage.setForeground(Color.RED);
		frame.add(displayMessage);

		MessageLabel.setHorizontalAlignment(SwingConstants.CENTER);
		MessageLabel.setBounds(-40, 400, 200, 20);

		frame.add(MessageLabel);
		encryptionKey.setSize(260, 40);
		encryptionKey.setLocation(2, 470);
		KeyLabel.setHorizontalAlignment(SwingConstants.CENTER);
		KeyLabel.setBounds(240, 480, 300, 20);
		frame.add(KeyLabel);
		frame.add(encryptionKey);
		Encrypt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				if (encryptionKey.getText().trim().equals("") && encryptedMessage.getText().trim().equals("")) {
					displayMessage.setText("Enter Message & Key");
				} else if (encryptionKey.getText().trim().equals("")) {
					displayMessage.setText("Encryption key can't be blank");
				} else if (encryptedMessage.getText().trim().equals("")) {
					displayMessage.setText("Message field can't be blank");

				} else {
					displayMessage.setText("");
					encryptedMessage.setText(
							Encrypt(encryptionKey.getText().toLowerCase().trim(), encryptedMessage.getText().toLowerCase().trim()));
					// creates a log file of the encryption activity
					logger.info(encryptedMessage.getText());
					Clear.setText("Clear");
				}
			}
		});
		Encrypt.setBounds(20, 520, 100, 29);
		frame.getContentPane().add(Encrypt);
		Decrypt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				if (encryptionKey.getText().trim().equals("") && encryptedMessage.getText().trim().equals("")) {
					displayMessage.setText("Enter Message & Key");
				} else if (encryptionKey.getText().trim().equals("")) {
					displayMessage.setText("Encryption key can't be blank");
				} else if (encryptedMessage.getText().trim().equals("")) {
					displayMessage.setText("Message field can't be blank");

				} else {
					displayMessage.setText("");
					// logs the encrypted message given, never the decrypted result
					logger.info(encryptedMessage.getText());
					encryptedMessage.setText(
							Decrypt(encryptionKey.getText().toLowerCase().trim(), encryptedMessage.getText().toLowerCase()));
					Clear.setText("Clear");
				}
			}
		});
		Decrypt.setBounds(150, 520, 100, 29);
		frame.getContentPane().add(Decrypt);
		Clear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				displayMessage.setText("");
				encryptionKey.setText("");
				if (Clear.getText().equals("Clear")) {
					encryptedMessage.setText("");
					Clear.setText("Info");
					logs.setVisible(true);
				} else {
					Clear.setText("Clear");
					info();
				}
			}
		});
		Clear.setBounds(280, 520, 100, 29);
		frame.getContentPane().add(Clear);
		logs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				encryptedMessage.setText("");
				DisplayLogs();
				Clear.setText("Clear");
				logs.setVisible(false);

			}
		});
		logs.setBounds(410, 520, 100, 29);
		frame.getContentPane().add(logs);
		info();
		frame.setVisible(true);
	}// end constructor

	/**
	 * Starts the window on the Swing event thread.
	 *
	 * @param args the arguments
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new Encryptor("Valroza"));
	}

	/**
	 * Locate.
	 *
	 * @param letter the letter
	 * @return the int
	 */
	public int Locate(final char letter) {
		for (int i = 0; i < Alphabet.length(); i++) {
			if (Alphabet.charAt(i) == letter) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Level.
	 */
	public void Level() {

		if (dropdown.getSelectedItem().equals("letters")) {
			Matrix = createMatrix(Alphabet1);
			Alphabet = Alphabet1;
		} else if (dropdown.getSelectedItem().equals("letters & numbers")) {
			Matrix = createMatrix(Alphabet2);
			Alphabet = Alphabet2;
		} else if (dropdown.getSelectedItem().equals("letrs numbrs & symbols")) {
			Matrix = createMatrix(Alphabet3);
			Alphabet = Alphabet3;
		} else {
			Matrix = createMatrix(Alphabet4);
			Alphabet = Alphabet4;
		}
	}

	/**
	 * Encrypt.
	 *
	 * @param key     the key
	 * @param message the message
	 * @return the string
	 */
	public String Encrypt(String key, String message) {
		// setting encryption level based on the users choice
		// incase the user changes the level after info was initialized
		Level();

		// removing the spaces in the key if 'letrs ,numbrs, symbols & space' is not
		// selected
		if (!(dropdown.getSelectedItem().equals("letrs ," + "numbrs, symbols & space"))) {
			key = key.replaceAll(" ", "");
		}
		String encryptedString = "";
		int keyIndex = 0;
		for (int messageIndex = 0; messageIndex < message.length(); messageIndex++) {

			if (message.charAt(messageIndex) == ' ' && !(dropdown.getSelectedItem().equals("letrs ," + "numbrs, symbols & space"))) {
				encryptedString += " ";
				continue;
			}
			// add variable for matching key indexes to message indexes
			// this variable is applied next to the message on the vertical index and key by
			// the horizontal index
			for (int columnIndex = 0; columnIndex < Alphabet.length(); columnIndex++) {
				if (String.valueOf(message.charAt(messageIndex)).equals(String.valueOf(Alphabet.charAt(columnIndex)))) {
					encryptedString += Matrix[Locate(message.charAt(messageIndex))][Locate(key.charAt(keyIndex))];
					// flag set when indexes are matched and encrypted
					flagged = true;
				}
			}// end encryption cycle
			if (!flagged) {
				encryptedString += String.valueOf(message.charAt(messageIndex));
			}
			keyIndex++;
			if (keyIndex == key.length()) {
				keyIndex = 0;
			}
			flagged = false;
		}

		// returns the end result
		return encryptedString;
	}

	/**
	 * Decrypt.
	 *
	 * @param key     the key
	 * @param message the message
	 * @return the string
	 */
	public String Decrypt(String key, String message) {
		// setting encryption level based on the users choice
		// incase the user changes the level after info was initialized
		Level();

		// removing the spaces in the key if 'letrs ,numbrs, symbols & space' is not
		// selected
		if (!(dropdown.getSelectedItem().equals("letrs ," + "numbrs, symbols & space"))) {
			key = key.replaceAll(" ", "");
		}
		String decryptedString = "";
		int keyIndex = 0;
		for (int messageIndex = 0; messageIndex < message.length(); messageIndex++) {

			if (message.charAt(messageIndex) == ' ' && !(dropdown.getSelectedItem().equals("letrs ," + "numbrs, symbols & space"))) {
				decryptedString += " ";
				continue;
			}

			// add variable for matching key indexes to message indexes
			// this variable is applied next to the message on the vertical index and key by
			// the horizontal index
			for (int columnIndex = 0; columnIndex < Alphabet.length(); columnIndex++) {
				if (String.valueOf(message.charAt(messageIndex))
						.equals(Matrix[columnIndex][Locate(key.charAt(keyIndex))])) {
					decryptedString += Matrix[0][columnIndex];
					// flag set when indexes are matched and decrypted
					flagged = true;
				}
			}// end decryption cycle
			if (!flagged) {
				decryptedString += String.valueOf(message.charAt(messageIndex));
			}
			keyIndex++;
			if (keyIndex == key.length()) {
				keyIndex = 0;
			}
			flagged = false;
		}

		// returns the end result
		return decryptedString;
	}

	/**
	 * Info.
	 */
	public void info() {
		encryptedMessage
				.setText(" 1: Enter the message that you want to" + " Encrypt/Decrypt in this texrarea \n"
						+ " 2: Select the level of Encryption you want to" + " use \n"
						+ " 3: Enter the key you want to use to Encrypt/Decrypt the message \n"
						+ " 4: Press the Encrypt/Decrypt button \n" + " 5: Enjoy!! ");
	}

	/**
	 * Display logs from Encrption logs file
	 */
	@SuppressWarnings("resource")
	public void DisplayLogs() {
		Scanner inputFromFile;
		try {
			inputFromFile = new Scanner(new File("EncryptionLogs/events.log"));
			while (inputFromFile.hasNextLine()) {
				encryptedMessage.append(inputFromFile.nextLine() + "\n\n");
			}
			inputFromFile.close();
		} catch (FileNotFoundException exception) {

			logger.error("File read error caught");
		}

	}

	/**
	 * Creates the matrix.
	 *
	 * @param Alphabet the alphabet
	 * @return the string[][]
	 */
	public String[][] createMatrix(String Alphabet) {
		int x = Alphabet.length();
		int y = Alphabet.length();
		String Matrix[][] = new String[x][y];
		for (int row = 0; row < x; row++) {
			for (int col = 0; col < y; col++) {
				Matrix[row][col] = String.valueOf(Alphabet.charAt(col));
			}
			Alphabet = Alphabet.substring(1, Alphabet.length()) + Alphabet.charAt(0);
		}
		return Matrix;
	}

}
