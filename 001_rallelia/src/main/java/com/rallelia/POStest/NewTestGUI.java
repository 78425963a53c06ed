/*
 * A Swing test bench for a JavaPOS POSPrinter and an MSR. The constructor builds every tab in
 * initialize, then creates the POSPrinter that the button handlers drive through open, claim,
 * enable and the print calls. Each handler reads its inputs from text fields and combo boxes whose
 * StrVal entries carry the int code sent to the device, and reports a JposException in a dialog or
 * in a message area. Printer events arrive in one EventListener, which logs them and records the
 * idle status in currentIdleState. The idle-test inner class polls that shared flag on a worker
 * thread between its transactions, while the other pattern class sends fixed transaction sequences
 * in sync mode.
 */
package com.rallelia.POStest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import jpos.JposConst;
import jpos.JposException;
import jpos.MSR;
import jpos.POSPrinter;
import jpos.POSPrinterConst;
import jpos.events.DataEvent;
import jpos.events.DataListener;
import jpos.events.DirectIOEvent;
import jpos.events.DirectIOListener;
import jpos.events.ErrorEvent;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteEvent;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateEvent;
import jpos.events.StatusUpdateListener;

import net.miginfocom.swing.MigLayout;

public class NewTestGUI {
	private JButton btnNewButton;
	/**
	 * Set by open from DeviceServiceVersion. Each flag means the service is at least that version,
	 * so a service that sets ver_19_complient also sets the other two.
	 */
	private boolean ver_19_complient = false;
	private boolean ver_18_complient = false;
	private boolean ver_17_complient = false;
	private JFrame frmBixolonJposTest;
	private JTextField tBox_POSPrinterName;
	private JComboBox cbBox_BarcodeAlignment;
	private JTextField tBox_BarcodeWidth;
	private JTextField tBox_BarcodeHeight;
	private JTextField tBox_BarcodeData;
	private JTextField tBox_BitmapFileName;
	private JTextField tBox_BitmapWidth;
	private JScrollPane scrollPane_1;
	private JTextArea tBox_DeviceMessage;
	private JComboBox cbBox_MapMode;
	private JTextArea tBox_PrintData;
	/**
	 * Entries of the MapMode combo, in display order. mapModeCombo sends the value of the chosen
	 * entry, and open resets the combo to index 0, PTR_MM_DOTS.
	 */
	StrVal[] mapModeValue = { new StrVal("PTR_MM_DOTS", 1), new StrVal("PTR_MM_TWIPS", 2),
			new StrVal("PTR_MM_ENGLISH", 3), new StrVal("PTR_MM_METRIC", 4) };
	StrVal[] mapModeValues = { new StrVal("Dots", 1), new StrVal("Metric", 4),
			new StrVal("English", 3), new StrVal("Twips", 2) };
	/**
	 * Symbology codes that printBarCode sends, shown in the Barcode Type combo. The combo's
	 * listener picks sample data by list position, not by code, so reordering these entries also
	 * means reordering that index chain; for example index 8 is Code 128, code 110, which gets
	 * A1234567890.
	 */
	StrVal[] bcSymbologies = { new StrVal("",
			101),new StrVal("", 102),new StrVal("", 103),new StrVal("", 104),new StrVal("", 106),
	new StrVal("Codabar", 107),new StrVal("Code 39", 108),new StrVal("Code 93", 109),new StrVal("Code 128", 110),
	new StrVal("PDF 417", 201),new StrVal("QRCODE", 501)};
																																			
	/**
	 * printBarCode sends the value of the chosen entry unchanged, so choosing Center sends -2.
	 */
	StrVal[] bcAlignments = {new StrVal("Left", -1),new StrVal("Center", -2),new StrVal("Right", -3)};
	/**
	 * Text position codes for printBarCode, read by index from the Text Position combo; None sends
	 * -11.
	 */
	StrVal[] bcTextPos = {new StrVal("None", -11),new StrVal("Above", -12),new StrVal("Below", -13)};
	/**
	 * Bitmap width choices. Index 0 sends -11 as it stands, indexes 1 to 4 are divisors of
	 * RecLineWidth that printBitmap and setBitmap apply, and index 5, Input, makes them parse
	 * tBox_BitmapWidth, so the 0 stored in that entry is never sent.
	 */
	StrVal[] bitmapWidths = {new StrVal("PTR_BM_ASIS", -11),new StrVal("RecLineWidth", 1),new StrVal("RecLineWidth/2", 2),
		new StrVal("RecLineWidth/4", 4),new StrVal("RecLineWidth/8", 8),new StrVal("Input", 0)};
	/**
	 * Alignment codes that printBitmap and setBitmap send for the bitmap, read from
	 * cbBox_BitmapAlignment.
	 */
	StrVal[] bitmapAlignments = {new StrVal("Left", -1),new StrVal("Center", -2),new StrVal("Right", -3)};
	StrVal[] rotationValues = {new StrVal("No Rotation", 1), new StrVal("Rotate 180", 259)};
	StrVal[] pmDirections = {new StrVal("Left to Right", 1),new StrVal("Bottom to Top", 2),
			new StrVal("Right to Left", 3),new StrVal("Top to Bottom", 4)};
	StrVal[] pmStations = {new StrVal("None", 0),new StrVal("Reciept", 2),new StrVal("Slip", 4)};
	StrVal[] pmpCommands = {new StrVal("Enter Page Mode", 1),new StrVal("Print and Destroy Canvas", 3),
			new StrVal("Clear Page and Exit Page Mode", 4)};

	/**
	 * Appends one line to the Device Message area and scrolls to its end. The scroll value is the
	 * text area's height minus its visible height, e.g. 600 - 240 = 360, which brings the last
	 * line to the bottom of the view.
	 */
	private void updateMessages(String msg) {
		tBox_DeviceMessage.append(msg + "\n");
		scrollPane_1.getVerticalScrollBar().setValue(tBox_DeviceMessage.getHeight() - tBox_DeviceMessage.getVisibleRect().height);
	}
	
	/**
	 * Pairs a combo label with the int code sent to the device. toString returns the label, so
	 * JComboBox shows it, and handlers cast the selected item back to StrVal to read value.
	 */
	private class StrVal {

		int value;
		String name;

		public StrVal(String label, int num) {
			this.value = num;
			this.name = label;
		}

		public String toString() {
			return name;
		}
	}

	/**
	 * Copied into the POSPrinter logical-name field by setDeviceName at startup; open reads the
	 * field, not this value, so a name typed there is the one opened.
	 */
	private String defaultLogicalName="";
	/**
	 * Station for PrintNormal, PrintImmediate, ValidData, PrintBarcode, PrintBitmap, SetBitmap and
	 * receiptSample. 2 is the JavaPOS receipt station, POSPrinterConst.PTR_S_RECEIPT.
	 */
	private int station = 2;
	/**
	 * Created at the end of the constructor, after initialize, so the handlers built in initialize
	 * may only use it when they fire, never while the frame is being built.
	 */
	private POSPrinter posPrinter;
	private JTextField tBox_MSRName;
	private JTextField tBox_Track1;
	private JTextField tBox_Track2;
	private JTextField tBox_Track3;
	/**
	 * One object, eventListener, receives all four kinds of POSPrinter events. open registers it
	 * after a successful open, and close removes it before closing the device.
	 */
	private class EventListener
			implements StatusUpdateListener, OutputCompleteListener, 
			   DirectIOListener, ErrorListener {
			/**
			 * Logs every status through getSUEMessage, then acts on three codes: 1001, which
			 * getSUEMessage labels Printer Idle, sets currentIdleState and returns early; 11,
			 * Cover Open, sets checkCover; 12, Cover OK, clears checkCover and sets
			 * discardMessage.
			 */
			public void statusUpdateOccurred(
					StatusUpdateEvent sue) { 
					updateMessages ("" + getSUEMessage(sue.getStatus()) );
					// This is the signal waitForIdlePrinter polls for. setFlagWhenIdle sets
					// currentIdleState to false before re-arming the flag, so only a 1001 reported
					// after that call ends the wait.
					if (sue.getStatus() == 1001) {
						System.out.println( "StatusUpdateEvent: Data = " + sue.getStatus() );
						idleStatusChanged(true);
						System.out.println("statusUpdateOccurred()");
						return;
					}
					if (sue.getStatus() == 11) {
						checkCover = true;
					}
					else if (sue.getStatus() == 12) {
						// discardMessage stays set until waitForIdlePrinter next finds the printer
						// idle and clears it.
						checkCover = false;
						discardMessage = true;
					}
			}
			/**
			 * Logs the event number and the int data of the event; the object part of a
			 * DirectIOEvent is not shown.
			 */
			public void directIOOccurred(DirectIOEvent dioe) {
				updateMessages("Dir I/O:  Direct I/O Event " + dioe.getEventNumber() +
								"returned data ='" + Integer.toString(dioe.getData())) ;
			}

			/**
			 * In async mode the logged output ID can be set against requestedOutputSeqID, which
			 * endTransaction takes from getOutputID after closing a transaction.
			 */
			public void outputCompleteOccurred(
					OutputCompleteEvent oce) {
			updateMessages("OCE: Output Event" +
						oce.getOutputID()+" compleated");
			}
			/**
			 * Logs the event through its toString, without the error codes; the ErrorResponse of
			 * the event is left as the service set it.
			 */
			public void errorOccurred (ErrorEvent ee) {
			 updateMessages("Error: Error Event" +
						ee +"");
			} 
	}

	
	/**
	 * Maps a StatusUpdateEvent code to a label for the message area. Any code without a case, such
	 * as 0, gives Unknown, so a new status only needs a case here to show by name.
	 */
	private String getSUEMessage(int code) {
		
		String value = "Unknown";
		
		switch (code) {
			case 11 :
				value = "Cover Open";
				break;
			case 12 :
				value = "Cover OK";
				break;
			case 21 :
				value = "Journal Paper Empty";
				break;
			case 22 :
				value = "Journal Paper Near Empty";
				break;
			case 23 :
				value = "Journal Papey OK";
				break;
			case 24 :
				value = "Receipt Paper Empty";
				break;
			case 25 :
				value = "Receipt Paper Near Empty";
				break;
			case 26 :
				value = "Receipt Paper OK";
				break;
			case 27 :
				value = "Slip Paper Empty";
				break;
			case 28 :
				value = "Slip Paper Near Empty";
				break;
			case 29 :
				value = "Slip Paper OK";
				break;
			case 41 :
				value = "Journal Cartridge Empty";
				break;
			case 42 :
				value = "Journal Cartridge Near Empty";
				break;
			case 43 :
				value = "Journal Head Cleaning Started";
				break;
			case 44 :
				value = "Journal Cartridge OK";
				break;
			case 45 :
				value = "Receipt Cartridge Empty";
				break;
			case 46 :
				value = "Receipt Cartridge Near Empty";
				break;
			case 47 :
				value = "Receipt Head Cleaning Started";
				break;
			case 48 :
				value = "Receipt Cartridge OK";
				break;
			case 49 :
				value = "Slip Cartridge Empty";
				break;
			case 50 :
				value = "Slip Cartridge Near Empty";
				break;
			case 51 :
				value = "Slip Head Cleaning Started";
				break;
			case 52 :
				value = "Slip Cartridge OK";
				break;
			case 1001:
				value = "Printer Idle";
				break;
			case 2001:
				value = "POWER_ONLINE";
				break;
			case 2004:
				value = "POWER_OFF_OFFLINE";
				break;
		}
		return value;
	}

	private EventListener eventListener = new EventListener();
	private JComboBox cbBox_BitmapAlignment;
	private JComboBox cbBox_BitmapWidth;
	private JButton btnOpenFile;
	private JComboBox cbBox_BarcodeHRI;
	private JCheckBox chckbxDeviceenable;
	private JCheckBox chckbxFreezeevent;
	private JCheckBox chckbxFlagwhenidle;
	private JCheckBox chckbxAsyncmode;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds the window on the Swing event thread. If construction throws, the stack trace is
		// printed and no window is shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					NewTestGUI window = new NewTestGUI();
					window.frmBixolonJposTest.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public NewTestGUI() {
		// initialize must run first, because setDeviceName writes into tBox_POSPrinterName, which
		// initialize creates. The POSPrinter is only created here; the Open button opens it.
		initialize();
		setDeviceName();
		posPrinter = new POSPrinter();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	
	private void initialize() {
		// All panels use absolute positioning, a null layout with setBounds, except the Additional
		// tab, which uses MigLayout cells; moving a control means editing its bounds.
		frmBixolonJposTest = new JFrame();
		frmBixolonJposTest.setTitle("VENDOR JPOS Test Program");
		frmBixolonJposTest.setBounds(100, 100, 820, 620);
		frmBixolonJposTest.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frmBixolonJposTest.getContentPane().setLayout(null);

		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setBounds(0, 0, 804, 582);
		frmBixolonJposTest.getContentPane().add(tabbedPane);

		JPanel pn_POSPrinter = new JPanel();
		tabbedPane.addTab("POSPrinter", null, pn_POSPrinter, null);
		pn_POSPrinter.setLayout(null);

		JPanel panel = new JPanel();
		panel.setPreferredSize(new Dimension(5, 5));
		panel.setBounds(-1, 21, 219, 85);
		pn_POSPrinter.add(panel);
		panel.setLayout(null);

		tBox_POSPrinterName = new JTextField();
		tBox_POSPrinterName.setBounds(110, 10, 97, 21);
		panel.add(tBox_POSPrinterName);
		tBox_POSPrinterName.setColumns(10);

		JLabel lblDeviceName = new JLabel("Logical Name");
		lblDeviceName.setHorizontalAlignment(SwingConstants.RIGHT);
		lblDeviceName.setBounds(12, 13, 90, 15);
		panel.add(lblDeviceName);

		JButton btnOpen = new JButton("Open");
		// The four buttons call open, claim, release and close. JavaPOS expects open, claim,
		// enable, and then the reverse; the buttons do not enforce that order, so an out-of-order
		// press shows the service's exception in a dialog.
		btnOpen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				open();
			}
		});
		btnOpen.setBounds(12, 33, 97, 23);
		panel.add(btnOpen);

		JButton btnClaim = new JButton("Claim");
		btnClaim.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				claim();
			}
		});
		btnClaim.setBounds(12, 55, 97, 23);
		panel.add(btnClaim);

		JButton btnRelease = new JButton("Release");
		btnRelease.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				release();
			}
		});
		btnRelease.setBounds(110, 55, 97, 23);
		panel.add(btnRelease);

		JButton btnClose = new JButton("Close");
		btnClose.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close();
			}
		});
		btnClose.setBounds(110, 33, 97, 23);
		panel.add(btnClose);

		JLabel lblStateUnknown = new JLabel("State : Unknown");
		lblStateUnknown.setBounds(121, 5, 97, 15);
		pn_POSPrinter.add(lblStateUnknown);

		// Every action event of this combo calls mapModeCombo, including the one fired by open's
		// setSelectedIndex(0), so a freshly opened device is set to PTR_MM_DOTS.
		cbBox_MapMode = new JComboBox(mapModeValue);
		cbBox_MapMode.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				mapModeCombo();
			}
		});
		cbBox_MapMode.setBounds(87, 232, 131, 21);
		pn_POSPrinter.add(cbBox_MapMode);

		JLabel lblMapmode = new JLabel("MapMode :");
		lblMapmode.setHorizontalAlignment(SwingConstants.RIGHT);
		lblMapmode.setBounds(17, 235, 65, 15);
		pn_POSPrinter.add(lblMapmode);

		// updateMessages moves the vertical scroll bar of this pane to keep the newest line in
		// view.
		scrollPane_1 = new JScrollPane();
		scrollPane_1.setBounds(9, 279, 209, 244);
		pn_POSPrinter.add(scrollPane_1);

		tBox_DeviceMessage = new JTextArea();
		scrollPane_1.setViewportView(tBox_DeviceMessage);

		JLabel lblDeviceMessage = new JLabel("Device Message");
		lblDeviceMessage.setFont(new Font("", Font.BOLD, 12));
		lblDeviceMessage.setBounds(9, 263, 121, 15);
		pn_POSPrinter.add(lblDeviceMessage);

		JTabbedPane tabbedPane_1 = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane_1.setBounds(230, -1, 569, 554);
		pn_POSPrinter.add(tabbedPane_1);

		pn_Print = new JPanel();
		pn_Print.setFont(new Font("", Font.PLAIN, 11));
		pn_Print.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		tabbedPane_1.addTab("Print", null, pn_Print, null);
		pn_Print.setLayout(null);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(12, 10, 280, 235);
		pn_Print.add(scrollPane);

		// Shared input of PrintNormal, PrintImmediate and ValidData; Add ESC Char appends to it at
		// the end of the text, not at the caret.
		tBox_PrintData = new JTextArea();
		tBox_PrintData.setMargin(new Insets(1, 1, 1, 1));
		scrollPane.setViewportView(tBox_PrintData);

		JButton btnPrintnormal = new JButton("PrintNormal");
		btnPrintnormal.setBounds(304, 11, 116, 23);
		btnPrintnormal.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				printNormal();
			}
		});
		pn_Print.add(btnPrintnormal);

		// validateData asks the service whether the text in tBox_PrintData could be printed,
		// without printing it.
		JButton btnValidate = new JButton("ValidData");
		btnValidate.setBounds(304, 67, 116, 23);
		btnValidate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				validateData();
			}
		});
		pn_Print.add(btnValidate);

		JButton btnPrintimmediate = new JButton("PrintImmediate");
		btnPrintimmediate.setBounds(304, 39, 116, 23);
		btnPrintimmediate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				printImmediate();
			}
		});
		pn_Print.add(btnPrintimmediate);

		JButton btnAddESC = new JButton("Add ESC Char");
		btnAddESC.setBounds(304, 94, 116, 23);
		btnAddESC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addESC();
			}
		});
		pn_Print.add(btnAddESC);

		// cutPaper sends a fixed percentage; no field of the form feeds it.
		JButton btnCutPaper = new JButton("CutPaper");
		btnCutPaper.setBounds(432, 10, 110, 23);
		btnCutPaper.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cutPaper();
			}
		});
		pn_Print.add(btnCutPaper);

		// topLogo and bottomLogo store fixed texts as logos; neither prints anything by itself.
		JButton btnBottomLogo = new JButton("BottomLogo");
		btnBottomLogo.setBounds(432, 67, 110, 23);
		btnBottomLogo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				bottomLogo();
			}
		});
		pn_Print.add(btnBottomLogo);

		JButton btnToplogo = new JButton("TopLogo");
		btnToplogo.setBounds(432, 39, 110, 23);
		btnToplogo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				topLogo();
			}
		});
		pn_Print.add(btnToplogo);

		JSeparator separator = new JSeparator();
		separator.setBounds(12, 263, 540, 2);
		pn_Print.add(separator);

		tBox_BarcodeWidth = new JTextField();
		tBox_BarcodeWidth.setBounds(317, 289, 97, 21);
		pn_Print.add(tBox_BarcodeWidth);
		tBox_BarcodeWidth.setColumns(10);
		// Default width 512, sent as typed; what it means depends on the MapMode set by
		// mapModeCombo.
		tBox_BarcodeWidth.setText("512");

		// The listener fills Barcode Data by list position: index 5, Codabar, gets empty data,
		// indexes 6 to 10 share A1234567890, and the else branch runs only for an index outside 0
		// to 10, such as -1. tBox_BarcodeData is assigned further down, which is fine because this
		// code runs only when the user picks an entry, so the data field starts empty.
		cbBox_Symbology = new JComboBox(bcSymbologies);
		cbBox_Symbology.setBounds(106, 289, 116, 21);
		cbBox_Symbology.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (cbBox_Symbology.getSelectedIndex() == 0) {
					tBox_BarcodeData.setText("123456789012");
				} else if (cbBox_Symbology.getSelectedIndex() == 1) {
					tBox_BarcodeData.setText("012345678901");
				} else if (cbBox_Symbology.getSelectedIndex() == 2) {
					tBox_BarcodeData.setText("12345678");
				} else if (cbBox_Symbology.getSelectedIndex() == 3) {
					tBox_BarcodeData.setText("123456789012");
				} else if (cbBox_Symbology.getSelectedIndex() == 4) {
					tBox_BarcodeData.setText("1234567890");
				} else if (cbBox_Symbology.getSelectedIndex() == 5) {
					tBox_BarcodeData.setText("");
				} else if (cbBox_Symbology.getSelectedIndex() == 6) {
					tBox_BarcodeData.setText("A1234567890");
				} else if (cbBox_Symbology.getSelectedIndex() == 7) {
					tBox_BarcodeData.setText("A1234567890");
				} else if (cbBox_Symbology.getSelectedIndex() == 8) {
					tBox_BarcodeData.setText("A1234567890");
				} else if (cbBox_Symbology.getSelectedIndex() == 9) {
					tBox_BarcodeData.setText("A1234567890");
				} else if (cbBox_Symbology.getSelectedIndex() == 10) {
					tBox_BarcodeData.setText("A1234567890");
				} else {
					tBox_BarcodeData.setText("1234567890");
				}
			}
		});
		pn_Print.add(cbBox_Symbology);

		tBox_BarcodeHeight = new JTextField();
		tBox_BarcodeHeight.setBounds(317, 317, 97, 21);
		tBox_BarcodeHeight.setColumns(10);
		// Default height 255, parsed by printBarCode before the width; a non-numeric value ends in
		// the Number Format dialog.
		tBox_BarcodeHeight.setText("255");
		pn_Print.add(tBox_BarcodeHeight);

		cbBox_BarcodeAlignment = new JComboBox(bcAlignments);
		cbBox_BarcodeAlignment.setBounds(317, 345, 97, 21);
		pn_Print.add(cbBox_BarcodeAlignment);

		// Text position choice, read by printBarCode through getItemAt on the selected index.
		cbBox_BarcodeHRI = new JComboBox(bcTextPos);
		cbBox_BarcodeHRI.setBounds(106, 345, 116, 21);
		pn_Print.add(cbBox_BarcodeHRI);

		tBox_BarcodeData = new JTextField();
		tBox_BarcodeData.setBounds(106, 317, 116, 21);
		tBox_BarcodeData.setColumns(10);
		pn_Print.add(tBox_BarcodeData);

		JLabel lblBarcodeType = new JLabel("Barcode Type");
		lblBarcodeType.setBounds(15, 292, 88, 15);
		lblBarcodeType.setHorizontalAlignment(SwingConstants.RIGHT);
		pn_Print.add(lblBarcodeType);

		JLabel lblWidth = new JLabel("Barcode Width");
		lblWidth.setBounds(226, 292, 88, 15);
		lblWidth.setHorizontalAlignment(SwingConstants.RIGHT);
		pn_Print.add(lblWidth);

		JLabel lblBarcodeHeight = new JLabel("Barcode Height");
		lblBarcodeHeight.setBounds(226, 320, 88, 15);
		lblBarcodeHeight.setHorizontalAlignment(SwingConstants.RIGHT);
		pn_Print.add(lblBarcodeHeight);

		JLabel lblBarcodeAlignment = new JLabel("Alignment");
		lblBarcodeAlignment.setBounds(223, 348, 88, 15);
		lblBarcodeAlignment.setHorizontalAlignment(SwingConstants.RIGHT);
		pn_Print.add(lblBarcodeAlignment);

		JLabel lblBarcodeTextposition = new JLabel("Text Position");
		lblBarcodeTextposition.setBounds(12, 348, 88, 15);
		lblBarcodeTextposition.setHorizontalAlignment(SwingConstants.RIGHT);
		pn_Print.add(lblBarcodeTextposition);

		JLabel lblBarcodeData = new JLabel("Barcode Data");
		lblBarcodeData.setBounds(12, 320, 88, 15);
		lblBarcodeData.setHorizontalAlignment(SwingConstants.RIGHT);
		pn_Print.add(lblBarcodeData);

		// printBarCode reads every barcode field at the moment of the press; nothing is cached
		// between presses.
		JButton btnPrintBarcode = new JButton("PrintBarcode");
		btnPrintBarcode.setBounds(426, 287, 116, 77);
		btnPrintBarcode.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				printBarCode();
				
			}
		});
		btnPrintBarcode.setHideActionText(true);
		btnPrintBarcode.setHorizontalTextPosition(SwingConstants.CENTER);
		btnPrintBarcode.setFont(UIManager.getFont("Button.font"));
		pn_Print.add(btnPrintBarcode);

		JSeparator separator_1 = new JSeparator();
		separator_1.setBounds(12, 387, 540, 2);
		pn_Print.add(separator_1);

		// Filled by bitmapBrowse or typed by hand; printBitmap and setBitmap pass the text to the
		// service as the file name.
		tBox_BitmapFileName = new JTextField();
		tBox_BitmapFileName.setBounds(106, 411, 205, 21);
		pn_Print.add(tBox_BitmapFileName);
		tBox_BitmapFileName.setColumns(10);

		JLabel lblBitmapToPrint = new JLabel("Bitmap to print");
		lblBitmapToPrint.setBounds(12, 414, 97, 15);
		pn_Print.add(lblBitmapToPrint);

		btnOpenFile = new JButton("Open File");
		btnOpenFile.setBounds(317, 410, 97, 23);
		btnOpenFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				bitmapBrowse();
			}
		});
		pn_Print.add(btnOpenFile);

		JLabel lblBitmapWidth = new JLabel("Bitmap Width");
		lblBitmapWidth.setBounds(12, 445, 81, 15);
		lblBitmapWidth.setHorizontalAlignment(SwingConstants.RIGHT);
		pn_Print.add(lblBitmapWidth);

		cbBox_BitmapWidth = new JComboBox(bitmapWidths);
		cbBox_BitmapWidth.setBounds(106, 442, 116, 21);
		// Only the Input entry, index 5, or no selection, -1, makes the width field editable,
		// matching the branches in printBitmap and setBitmap that parse it.
		cbBox_BitmapWidth.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				int index = cbBox_BitmapWidth.getSelectedIndex();
				
				if ((index == -1) || (index == 5)) {
					tBox_BitmapWidth.setEditable(true);
				} else {
					tBox_BitmapWidth.setEditable(false);
				}
			}
		});
		pn_Print.add(cbBox_BitmapWidth);

		tBox_BitmapWidth = new JTextField();
		tBox_BitmapWidth.setBounds(226, 442, 85, 21);
		tBox_BitmapWidth.setColumns(10);
		// Starts read-only because the combo starts on index 0, PTR_BM_ASIS, which does not read
		// this field.
		tBox_BitmapWidth.setEditable(false);
		pn_Print.add(tBox_BitmapWidth);

		JLabel label = new JLabel("Alignment");
		label.setBounds(12, 476, 81, 15);
		label.setHorizontalAlignment(SwingConstants.RIGHT);
		pn_Print.add(label);

		cbBox_BitmapAlignment = new JComboBox(bitmapAlignments);
		cbBox_BitmapAlignment.setBounds(106, 473, 116, 21);
		pn_Print.add(cbBox_BitmapAlignment);

		JLabel lblBitmapNumber = new JLabel("SetBitmap Number");
		lblBitmapNumber.setBounds(240, 476, 116, 15);
		lblBitmapNumber.setHorizontalAlignment(SwingConstants.RIGHT);
		pn_Print.add(lblBitmapNumber);

		// Bitmap slot for setBitmap, limited to 1 through 20 in steps of 1 and starting at 1.
		spn_BitmapNum = new JSpinner();
		spn_BitmapNum.setBounds(368, 473, 46, 22);
		spn_BitmapNum.setModel(new SpinnerNumberModel(1, 1, 20, 1));
		pn_Print.add(spn_BitmapNum);

		// printBitmap prints the file at once; SetBitmap below stores it under the spinner's
		// number instead.
		JButton btnPrintBitmap = new JButton("PrintBitmap");
		btnPrintBitmap.setBounds(426, 402, 116, 38);
		btnPrintBitmap.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				printBitmap();
			}
		});
		pn_Print.add(btnPrintBitmap);

		JButton btnSetbitmap = new JButton("SetBitmap");
		btnSetbitmap.setBounds(426, 472, 116, 23);
		btnSetbitmap.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				setBitmap();
			}
		});
		pn_Print.add(btnSetbitmap);
		
		// The three CheckHealth buttons differ only in the level constant passed to checkHealth:
		// internal, external or interactive.
		JButton btnCheckhealthInternal = new JButton("CheckHealth Internal");
		btnCheckhealthInternal.setBounds(304, 166, 165, 23);
		btnCheckhealthInternal.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				checkHealth(JposConst.JPOS_CH_INTERNAL);
			}
		});
		btnCheckhealthInternal.setDoubleBuffered(true);
		btnCheckhealthInternal.setHorizontalTextPosition(SwingConstants.LEFT);
		btnCheckhealthInternal.setHorizontalAlignment(SwingConstants.LEFT);
		pn_Print.add(btnCheckhealthInternal);
		
		
		JButton btnCheckhealthExternal = new JButton("CheckHealth External");
		btnCheckhealthExternal.setBounds(304, 195, 165, 23);
		btnCheckhealthExternal.setHorizontalAlignment(SwingConstants.LEFT);
		btnCheckhealthExternal.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				checkHealth(JposConst.JPOS_CH_EXTERNAL);
			}
		});
		pn_Print.add(btnCheckhealthExternal);
		
		JButton btnCheckhealthInteractive = new JButton("CheckHealth Interactive");
		btnCheckhealthInteractive.setBounds(304, 222, 165, 23);
		btnCheckhealthInteractive.setHorizontalAlignment(SwingConstants.LEFT);
		btnCheckhealthInteractive.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				checkHealth(JposConst.JPOS_CH_INTERACTIVE);
			}
		});
		pn_Print.add(btnCheckhealthInteractive);
		
		JSeparator separator_2 = new JSeparator();
		separator_2.setBounds(99, 321, 1, 174);
		pn_Print.add(separator_2);

		JPanel pn_Additional = new JPanel();
		tabbedPane_1.addTab("Additional", null, pn_Additional, null);
		// No layout constraints are given, so each button's place comes from its "cell column row"
		// string when it is added.
		pn_Additional.setLayout(new MigLayout("", "", ""));
		
		btnNewButton = new JButton("Sample Receipt Sync Transaction");
		// Runs receiptSample inside one transaction: transactionPrint with 11, the JavaPOS
		// PTR_TP_TRANSACTION, on station 2 buffers the output, and 12, PTR_TP_NORMAL, releases it.
		// receiptSample catches its own exceptions, so the closing call still runs when a line
		// fails; an exception from the transaction calls skips the rest and goes only to the
		// console.
		btnNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				try {
					posPrinter.setAsyncMode(false);
					posPrinter.transactionPrint(2, 11);	
					receiptSample();
					posPrinter.transactionPrint(2, 12);
					posPrinter.setAsyncMode(false);
				} catch (JposException e) {
					e.printStackTrace();
				}
			}
		});
		pn_Additional.add(btnNewButton, "cell 0 0,grow");
		
		// Same bracket around escSeq. escSeq drops its own JposException, so a failing line inside
		// it does not stop the closing transactionPrint.
		btnEscxxxSampleSync = new JButton("ESC|xxx Sample Sync Transaction");
		btnEscxxxSampleSync.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {				
				try {
					posPrinter.setAsyncMode(false);
					posPrinter.transactionPrint(2, 11);
					escSeq();
					posPrinter.transactionPrint(2, 12);
					posPrinter.setAsyncMode(false);
				} catch (JposException ex) {
					ex.printStackTrace();
				}					
			}
		});
		
		pn_Additional.add(btnEscxxxSampleSync, "cell 0 1,grow");
		
		// Same as the sync ESC button but with AsyncMode true, so the print calls are queued and
		// their results come back as OutputComplete or Error events in the Device Message area.
		btnEscxxxSampleAsync = new JButton("ESC|xxx Sample Async Transaction");
		btnEscxxxSampleAsync.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					posPrinter.setAsyncMode(true);
					posPrinter.transactionPrint(2, 11);
					escSeq();
					posPrinter.transactionPrint(2, 12);
					// Returns the printer to sync mode once the transaction has been handed over,
					// so the next action starts in sync mode whatever the AsyncMode box shows.
					posPrinter.setAsyncMode(false);
				} catch (JposException ex) {
					ex.printStackTrace();
				}					
			}				
		});
		pn_Additional.add(btnEscxxxSampleAsync, "cell 1 1,grow");
		
		// Async counterpart of the sample receipt button; receiptSample's errorDialog covers only
		// exceptions thrown while queuing, while failures during printing arrive as error events.
		btnSampleReceiptAsync = new JButton("Sample Receipt Async Transaction");
		btnSampleReceiptAsync.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {			
				try {
					posPrinter.setAsyncMode(true);
					posPrinter.transactionPrint(2, 11);
					receiptSample();
					posPrinter.transactionPrint(2, 12);
					posPrinter.setAsyncMode(false);
				} catch (JposException ex) {
					ex.printStackTrace();
				}
			}
		});
		pn_Additional.add(btnSampleReceiptAsync, "cell 1 0,grow");
		
		// Each press builds a fresh idle-test object with 20 empty bitmap slots, so its slot
		// bookkeeping does not carry over between presses. Async mode is set on the worker thread,
		// just before the test steps begin.
		btn_Fressnapf = new JButton("ShopSoft(Retailer) pattern(Async)");
		btn_Fressnapf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The pattern waits for the printer's idle event, so it runs off the event thread.
				new Thread(() -> {
					try {
						BixolonIdleTest bxlTest = new BixolonIdleTest();
						// recBitmapNames must be assigned before processTestSteps; entry i of the
						// array stands for slot i + 1 of setBitmap.
						bxlTest.recBitmapNames = new String[20];
						posPrinter.setAsyncMode(true);
						bxlTest.processTestSteps(posPrinter);
					} catch (JposException ex) {
						ex.printStackTrace();
					}
				}).start();
			}
		});
		pn_Additional.add(btn_Fressnapf, "cell 0 2");
		
		// Runs a transaction pattern on the event thread in sync mode, so the window stays
		// unresponsive until the whole pattern has been sent. The three pattern buttons differ
		// only in the type passed to reveTest.
		btnREWE1 = new JButton("Integrator-Demo Project Pattern1(Sync & more trans)");
		btnREWE1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					ReveTest bxlTest = new ReveTest();
					bxlTest.recBitmapNames = new String[20];
					posPrinter.setAsyncMode(false);
					bxlTest.reveTest(posPrinter, 1);
				} catch (JposException ex) {
					ex.printStackTrace();
				}
			}
		});
		pn_Additional.add(btnREWE1, "cell 1 2");
		
		JButton btnREWE2 = new JButton("Integrator-Demo Project Pattern2(Sync & more trans)");
		btnREWE2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				try {
					ReveTest bxlTest = new ReveTest();
					bxlTest.recBitmapNames = new String[20];
					posPrinter.setAsyncMode(false);
					bxlTest.reveTest(posPrinter, 2);
				} catch (JposException ex) {
					ex.printStackTrace();
				}			
			}
		});
		pn_Additional.add(btnREWE2, "cell 1 3");
		
		JButton btnREWE3 = new JButton("Integrator-Demo Project Pattern3(Sync & more trans)");
		btnREWE3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					ReveTest bxlTest = new ReveTest();
					bxlTest.recBitmapNames = new String[20];
					posPrinter.setAsyncMode(false);
					bxlTest.reveTest(posPrinter, 3);
				} catch (JposException ex) {
					ex.printStackTrace();
				}
			}
		});
		pn_Additional.add(btnREWE3, "cell 1 4");

		JPanel pn_Properties = new JPanel();
		pn_Properties.setLayout(null);
		tabbedPane_1.addTab("Properties", null, pn_Properties, null);

		JPanel pn_DirectIO = new JPanel();
		tabbedPane_1.addTab("DirectIO", null, pn_DirectIO, null);
		pn_DirectIO.setLayout(null);
		
		// Maps the check state straight to setDeviceEnabled. The printer must be opened and
		// claimed first, otherwise the service throws and the dialog shows its message.
		chckbxDeviceenable = new JCheckBox("DeviceEnable");
		chckbxDeviceenable.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent event) {
				try{
					if (event.getStateChange() == ItemEvent.DESELECTED) {
						 posPrinter.setDeviceEnabled(false);
					} else {
						posPrinter.setDeviceEnabled(true);
					}
				} catch (JposException je) {
					JOptionPane.showMessageDialog(null,
							"Exception in setDeviceEnabled: " + je.getMessage(), 
							"Exception", JOptionPane.ERROR_MESSAGE);
					je.printStackTrace();
				}
			}
		});
		chckbxDeviceenable.setBounds(15, 112, 115, 23);
		pn_POSPrinter.add(chckbxDeviceenable);
		
		// While FreezeEvents is true the service holds its events, so nothing reaches
		// eventListener; the idle wait of the async pattern then cannot see status 1001 until the
		// box is cleared.
		chckbxFreezeevent = new JCheckBox("FreezeEvent");
		chckbxFreezeevent.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent event) {
				try{
					if (event.getStateChange() == ItemEvent.DESELECTED) {
						posPrinter.setFreezeEvents(false);
					} else {
						posPrinter.setFreezeEvents(true);
					}
				} catch (JposException je) {
					JOptionPane.showMessageDialog(null,
							"Exception in setFreezeEvents: " + je.getMessage(), 
							"Exception", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		chckbxFreezeevent.setBounds(15, 137, 115, 23);
		pn_POSPrinter.add(chckbxFreezeevent);
		
		// Checking it asks the service to report status 1001 once all output is done; the
		// idle-test class sets this same property itself in setFlagWhenIdle.
		chckbxFlagwhenidle = new JCheckBox("FlagWhenIdle");
		chckbxFlagwhenidle.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				try{
					if (e.getStateChange() == ItemEvent.DESELECTED) {
						posPrinter.setFlagWhenIdle(false);
						
					} else {
						posPrinter.setFlagWhenIdle(true);
					}
				} catch (JposException je) {
					JOptionPane.showMessageDialog(null,
							"Exception in setFlagWhenIdle: " + je.getMessage(), 
							"Exception", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		
		chckbxFlagwhenidle.setBounds(15, 162, 115, 23);
		pn_POSPrinter.add(chckbxFlagwhenidle);
		
		// Sets AsyncMode directly; the transaction buttons on the Additional tab set it themselves
		// and end in sync mode.
		chckbxAsyncmode = new JCheckBox("AsyncMode");
		chckbxAsyncmode.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				try{
					if (e.getStateChange() == ItemEvent.DESELECTED) {
						posPrinter.setAsyncMode(false);
					} else {
						posPrinter.setAsyncMode(true);
					}
				} catch (JposException je) {
					JOptionPane.showMessageDialog(null,
							"Exception in setAsyncMode: " + je.getMessage(), 
							"Exception", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		chckbxAsyncmode.setBounds(15, 187, 115, 23);
		pn_POSPrinter.add(chckbxAsyncmode);
		
		JPanel pn_CashDrawer = new JPanel();
		tabbedPane.addTab("CashDrawer", null, pn_CashDrawer, null);
		pn_CashDrawer.setLayout(null);
		
		JPanel pn_MSR = new JPanel();
		tabbedPane.addTab("", null, pn_MSR, null);
		pn_MSR.setLayout(null);
		
		// Message area of the MSR tab; msrCall and the MSR listeners append to it, and unlike the
		// printer's area it is not in a scroll pane.
		JTextArea textArea = new JTextArea();
		textArea.setBounds(11, 285, 207, 242);
		pn_MSR.add(textArea);
		
		JLabel label_1 = new JLabel("Device Message");
		label_1.setFont(new Font("", Font.BOLD, 12));
		label_1.setBounds(10, 268, 121, 15);
		pn_MSR.add(label_1);
		
		JPanel panel_1 = new JPanel();
		panel_1.setLayout(null);
		panel_1.setPreferredSize(new Dimension(5, 5));
		panel_1.setBounds(0, 26, 219, 85);
		pn_MSR.add(panel_1);
		
		// Logical name of the MSR, read when Open is pressed.
		tBox_MSRName = new JTextField();
		tBox_MSRName.setText("");
		tBox_MSRName.setColumns(10);
		tBox_MSRName.setBounds(110, 10, 97, 21);
		panel_1.add(tBox_MSRName);
		
		JLabel label_2 = new JLabel("Logical Name");
		label_2.setHorizontalAlignment(SwingConstants.RIGHT);
		label_2.setBounds(12, 13, 86, 15);
		panel_1.add(label_2);
		
		JButton btn_MSROpen = new JButton("Open");
		btn_MSROpen.setBounds(12, 33, 97, 23);
		panel_1.add(btn_MSROpen);
		
		JButton btn_MSRClaim = new JButton("Claim");
		btn_MSRClaim.setBounds(12, 55, 97, 23);
		panel_1.add(btn_MSRClaim);
		
		JButton btn_MSRRelease = new JButton("Release");
		btn_MSRRelease.setBounds(110, 55, 97, 23);
		panel_1.add(btn_MSRRelease);
		
		JButton btn_MSRClose = new JButton("Close");
		btn_MSRClose.setBounds(110, 33, 97, 23);
		panel_1.add(btn_MSRClose);
		
		JLabel label_3 = new JLabel("State : Unknown");
		label_3.setBounds(122, 10, 97, 15);
		pn_MSR.add(label_3);
		
		JCheckBox chckMSRDeviceEnable = new JCheckBox("DeviceEnable");
		chckMSRDeviceEnable.setBounds(16, 117, 115, 23);
		pn_MSR.add(chckMSRDeviceEnable);
		
		JLabel lblTrack = new JLabel("Track1");
		lblTrack.setHorizontalAlignment(SwingConstants.RIGHT);
		lblTrack.setBounds(231, 29, 88, 15);
		pn_MSR.add(lblTrack);
		
		tBox_Track1 = new JTextField();
		tBox_Track1.setColumns(10);
		tBox_Track1.setBounds(325, 26, 421, 21);
		pn_MSR.add(tBox_Track1);
		
		JLabel lblTrack_1 = new JLabel("Track2");
		lblTrack_1.setHorizontalAlignment(SwingConstants.RIGHT);
		lblTrack_1.setBounds(231, 57, 88, 15);
		pn_MSR.add(lblTrack_1);
		
		tBox_Track2 = new JTextField();
		tBox_Track2.setColumns(10);
		tBox_Track2.setBounds(325, 54, 421, 21);
		pn_MSR.add(tBox_Track2);
		
		JLabel lblTrack_2 = new JLabel("Track3");
		lblTrack_2.setHorizontalAlignment(SwingConstants.RIGHT);
		lblTrack_2.setBounds(231, 85, 88, 15);
		pn_MSR.add(lblTrack_2);
		
		tBox_Track3 = new JTextField();
		tBox_Track3.setColumns(10);
		tBox_Track3.setBounds(325, 82, 421, 21);
		pn_MSR.add(tBox_Track3);

		// The MSR named in the tab's field: each swipe fills the track fields, each error and
		// failed call goes to the tab's message area.
		msr.addDataListener(new DataListener() {
			// Reads all three tracks into the fields, then sets DataEventEnabled again, because
			// JavaPOS clears it when a data event is delivered; without that line only the first
			// swipe would show.
			public void dataOccurred(DataEvent de) {
				try {
					// Track data is raw bytes turned into text with the platform's default
					// charset; an empty track gives an empty field.
					tBox_Track1.setText(new String(msr.getTrack1Data()));
					tBox_Track2.setText(new String(msr.getTrack2Data()));
					tBox_Track3.setText(new String(msr.getTrack3Data()));
					textArea.append("Data Event: status " + de.getStatus() + "\n");
					msr.setDataEventEnabled(true);
				} catch (JposException e) {
					textArea.append("Error: " + e.getMessage() + "\n");
				}
			}
		});
		msr.addErrorListener(new ErrorListener() {
			// Logs the error code and extended code, then re-enables data events so the next swipe
			// is still reported.
			public void errorOccurred(ErrorEvent ee) {
				textArea.append("Error Event: " + ee.getErrorCode() + " / " + ee.getErrorCodeExtended() + "\n");
				try {
					msr.setDataEventEnabled(true);
				} catch (JposException e) {
					textArea.append("Error: " + e.getMessage() + "\n");
				}
			}
		});
		// Each button wraps one MSR call in msrCall. Open takes the name in tBox_MSRName at the
		// moment of the press, and Claim waits up to 1000 ms for the device.
		btn_MSROpen.addActionListener(e -> msrCall(textArea, "Open", () -> msr.open(tBox_MSRName.getText())));
		btn_MSRClaim.addActionListener(e -> msrCall(textArea, "Claim", () -> msr.claim(1000)));
		btn_MSRRelease.addActionListener(e -> msrCall(textArea, "Release", () -> msr.release()));
		btn_MSRClose.addActionListener(e -> msrCall(textArea, "Close", () -> msr.close()));
		// Uses the box's state after the click and sets DeviceEnabled before DataEventEnabled; if
		// the first call throws, the second is skipped and only one error line is logged.
		chckMSRDeviceEnable.addActionListener(e -> msrCall(textArea, "DeviceEnable", () -> {
			msr.setDeviceEnabled(chckMSRDeviceEnable.isSelected());
			msr.setDataEventEnabled(chckMSRDeviceEnable.isSelected());
		}));
	}

	/** a call of the MSR tab */
	private interface MSRCall {
		/**
		 * A Runnable that may throw JposException, so the MSR buttons can pass device calls to
		 * msrCall as lambdas.
		 */
		void run() throws JposException;
	}

	/**
	 * Field initializers run before the constructor body, so this object exists when initialize
	 * registers its listeners, even though it is declared below that method.
	 */
	private final MSR msr = new MSR();

	/**
	 * Runs the call and appends one line to the given area, the name plus OK or the exception's
	 * message. Only JposException is caught; any other exception passes up to the Swing event
	 * thread.
	 */
	private void msrCall(JTextArea messages, String name, MSRCall call) {
		try {
			call.run();
			messages.append(name + ": OK\n");
		} catch (JposException e) {
			messages.append(name + ": " + e.getMessage() + "\n");
		}
	}

	private void setDeviceName() {
		// Runs once from the constructor; the user can overwrite the name before pressing Open.
		tBox_POSPrinterName.setText(defaultLogicalName);
	}

	/**
	 * Shows one dialog per failure. For JPOS_E_EXTENDED it looks up ErrorCodeExtended, so 206
	 * gives Bitmap Too Big and codes outside 201 to 216 give Unknown Extended Error; any other
	 * error code shows the exception's message with the name of the failing call.
	 */
	public void errorDialog(JposException je, String call) {
		if (je.getErrorCode() == JposConst.JPOS_E_EXTENDED) {
			String msg = "Unknown Extended Error";

			switch (je.getErrorCodeExtended()) {
			case 201:
				msg = "Cover Open";
				break;
			case 202:
				msg = "Journal Paper Empty";
				break;
			case 203:
				msg = "Reciept Papaer Empty";
				break;
			case 204:
				msg = "Slip Paper Empty";
				break;
			case 205:
				msg = "Form Present";
				break;
			case 206:
				msg = "Bitmap Too Big";
				break;
			case 207:
				msg = "Bad Image Format";
				break;
			case 208:
				msg = "Journal Cartridge Removed";
				break;
			case 209:
				msg = "Journal Cartridge Empty";
				break;
			case 210:
				msg = "Journal Head Cleaning";
				break;
			case 211:
				msg = "Reciept Cartridge Removed";
				break;
			case 212:
				msg = "Reciept Cartridge Empty";
				break;
			case 213:
				msg = "Reciept Head Cleaning";
				break;
			case 214:
				msg = "Slip Cartridge Removed";
				break;
			case 215:
				msg = "Slip Cartridge Empty";
				break;
			case 216:
				msg = "Slip Head Cleaning";
				break;
			}
			JOptionPane.showMessageDialog(null, 
					"Extended error in "	+ call + ": " + msg, 
					"Exception", JOptionPane.ERROR_MESSAGE);
		} else {

			JOptionPane.showMessageDialog(null, 
					"Exception in " + call + ": " + je.getMessage()	, 
					"Exception", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Set by open and reused in the claim, release, close and checkHealth dialogs; it holds the
	 * last name tried, even when that open failed.
	 */
	String logicalName = "";
	boolean bOpen = false;
	private JPanel pn_Print;
	private JComboBox cbBox_Symbology;
	private JSpinner spn_BitmapNum;
	private JButton btnEscxxxSampleSync;
	private JButton btnSampleReceiptAsync;
	private JButton btnEscxxxSampleAsync;
	private JButton btnREWE1;
	private JButton btn_Fressnapf;

	/**
	 * Opens the named device, then registers eventListener for all four event types. If open
	 * throws, no listener is added and the dialog quotes the name that failed.
	 */
	private void open() {
		try {
			logicalName = tBox_POSPrinterName.getText();
			posPrinter.open(logicalName);
			bOpen = true;

			posPrinter.addStatusUpdateListener(eventListener);
		    posPrinter.addOutputCompleteListener(eventListener);
			posPrinter.addErrorListener(eventListener);
			posPrinter.addDirectIOListener(eventListener);

			cbBox_MapMode.setSelectedIndex(0);
			// JavaPOS encodes versions as major * 1000000 + minor * 1000 + build, so 1009000 is
			// 1.9.0; a service reporting 1008005 sets ver_18_complient and ver_17_complient but
			// not ver_19_complient.
			int version = posPrinter.getDeviceServiceVersion();
			if (version >= 1009000) {
				ver_19_complient = true;
				ver_18_complient = true;
				ver_17_complient = true;
			}

			if (version >= 1008000) {
				ver_18_complient = true;
				ver_17_complient = true;
			}
			if (version >= 1007000) {
				ver_17_complient = true;
			}

			if (ver_19_complient) {
			}
		} catch (JposException e) {
			JOptionPane.showMessageDialog(null, 
					"Failed to open \"" + logicalName + "\"\nException: " + e.getMessage(), 
					"Failed", JOptionPane.ERROR_MESSAGE);
			System.err.println("Jpos exception " + e);
		}
	}

	private void claim() {
		try {
			// Waits up to 5000 ms for another holder to release the device before the claim fails.
			posPrinter.claim(5000);
		} catch (JposException e) {
			JOptionPane.showMessageDialog(null, 
					"Failed to claim \"" + logicalName + "\"\nException: " 
					+ e.getMessage(), "Failed", JOptionPane.ERROR_MESSAGE);
			System.err.println("Jpos exception " + e);
		}
	}

	private void release() {
		try {
			posPrinter.release();
		} catch (JposException e) {
			JOptionPane.showMessageDialog(null, 
					"Failed to release \"" + logicalName + "\"\nException: " 
					+ e.getMessage(), "Failed", JOptionPane.ERROR_MESSAGE);
			System.err.println("Jpos exception " + e);
		}
	}

	private void close() {
		try {
			
			// The listeners are removed before close; if close then throws, they stay removed
			// while the device may still be open.
			posPrinter.removeOutputCompleteListener(eventListener);
			posPrinter.removeStatusUpdateListener(eventListener);
			posPrinter.removeErrorListener(eventListener);
			posPrinter.removeDirectIOListener(eventListener);
			posPrinter.close();
			bOpen = false;
		} catch (JposException e) {
			JOptionPane.showMessageDialog(null, "Failed to close \""+ logicalName + "\"\nException: " 
								+ e.getMessage(), "Failed", JOptionPane.ERROR_MESSAGE);
			System.err.println("Jpos exception " + e);
		}
	}
	
	private void printNormal() {
			try {
				String text = tBox_PrintData.getText();
				// Sends the whole text area in one call, escape prefixes included, to the station
				// in the station field.
				posPrinter.printNormal(station, text);
			} catch (JposException e) {
				JOptionPane.showMessageDialog(null, "Exception in printNormal(): " + e.getMessage(),
						"Exception", JOptionPane.ERROR_MESSAGE);
			}
	}

	private void cutPaper() {
		try {
			// The argument is the JavaPOS cut percentage; 90 asks for a partial cut, while the
			// samples use 100.
			posPrinter.cutPaper( 90);
		} catch (JposException e) {
			JOptionPane.showMessageDialog(null, 
					"Exception in cutPaper(): " + e.getMessage(), 
					"Exception", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Gathers every parameter from the form and sends them in the JavaPOS order station, data,
	 * symbology, height, width, alignment, text position. With Code 128 chosen and the defaults,
	 * the call is printBarCode(2, data, 110, 255, 512, -1, -11); a non-numeric height or width
	 * ends in the Number Format dialog before anything is sent.
	 */
	private void printBarCode() {
		int height, width, symbology, textPos, alignment, index;
		try {
			index = cbBox_Symbology.getSelectedIndex();
			symbology = ((StrVal) cbBox_Symbology.getItemAt(index)).value;
			height = Integer.parseInt(tBox_BarcodeHeight.getText());
			width = Integer.parseInt(tBox_BarcodeWidth.getText());
			
			index = cbBox_BarcodeAlignment.getSelectedIndex();
			// -1 means no list entry is selected, so the selected item is read as typed text and
			// parsed as a number.
			if (index == -1)
				alignment = Integer.parseInt(
						(String) cbBox_BarcodeAlignment.getSelectedItem());
			else
				alignment = ((StrVal) cbBox_BarcodeAlignment
						.getSelectedItem()).value;
			
			index = cbBox_BarcodeHRI.getSelectedIndex();
			textPos = ((StrVal) cbBox_BarcodeHRI.getItemAt(index)).value;
			posPrinter.printBarCode(station, tBox_BarcodeData.getText(),
					symbology, height, width, alignment, textPos);
		} catch (NumberFormatException e) {
			JOptionPane
					.showMessageDialog(
							null,
							"Make sure your barcode width & height are valid numbers",
							"Number Format Exception",
							JOptionPane.ERROR_MESSAGE);
		} catch (JposException e) {
			JOptionPane.showMessageDialog(null, 
					"Exception in printBarCode(): " + e.getMessage(), 
					"Exception", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void info() {        
	}

	/**
	 * Kept as a field so each Open File dialog starts in the directory used last time.
	 */
	private JFileChooser bitmapFileChooser = new JFileChooser();;

	private void bitmapBrowse() {
		try {
			// Only an approved choice changes the file name field; cancelling leaves it as it was.
			int retVal = bitmapFileChooser.showOpenDialog(null);
			if (retVal == JFileChooser.APPROVE_OPTION) {
				tBox_BitmapFileName.setText(bitmapFileChooser.getSelectedFile().toString());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Width comes from the combo: index 0 sends -11, index 5 parses the text field, and indexes 1
	 * to 4 divide RecLineWidth by their value. RecLineWidth is queried first even when it is not
	 * needed, so on a closed device this call fails before any width is worked out.
	 */
	private void printBitmap() {
		int width, alignment;
		try {
			String filename = tBox_BitmapFileName.getText();
			int printerWidth = posPrinter.getRecLineWidth();
			int index = cbBox_BitmapWidth.getSelectedIndex();
			
			if (index == -1) {
				width = Integer.parseInt((String) cbBox_BitmapWidth
						.getSelectedItem());
			} else if (index == 0) {
				width = ((StrVal) cbBox_BitmapWidth
						.getSelectedItem()).value;
			} else if (index == 5) {
				width = Integer.parseInt(tBox_BitmapWidth.getText());
			} else {
				width = ((StrVal) cbBox_BitmapWidth
						.getSelectedItem()).value;
				// Integer division, so a RecLineWidth of 580 with the RecLineWidth/8 entry gives
				// 72, not 72.5.
				width = printerWidth / width;
			}
			
			index = cbBox_BitmapAlignment.getSelectedIndex();
			if (index == -1)
				alignment = Integer.parseInt((String) cbBox_BitmapAlignment
						.getSelectedItem());
			else
				alignment = ((StrVal) cbBox_BitmapAlignment.getSelectedItem()).value;
			
			posPrinter.printBitmap(station, filename, width, alignment);
		} catch (JposException e) {
			errorDialog(e, "printBitmap");
		}
	}

	private void printImmediate() {
		try {
			// Same text and station as printNormal; JavaPOS prints it at once rather than in the
			// normal order of output.
			posPrinter.printImmediate(station, tBox_PrintData.getText());
		} catch (JposException e) {
			errorDialog(e, "printImmediate");
		}
	}

	/**
	 * Same width and alignment rules as printBitmap, plus the slot number from the spinner; the
	 * file is stored under that number to be printed later, not printed now.
	 */
	private void setBitmap() {
		int width, alignment, number;
		try {
			String filename = tBox_BitmapFileName.getText();
			int printerWidth = posPrinter.getRecLineWidth();
			
			int index = cbBox_BitmapWidth.getSelectedIndex();
			if (index == -1) {
				width = Integer.parseInt((String) cbBox_BitmapWidth
						.getSelectedItem());
			} else if (index == 0) {
				width = ((StrVal) cbBox_BitmapWidth
						.getSelectedItem()).value;
			} else if (index == 5) {
				width = Integer.parseInt(tBox_BitmapWidth.getText());
			} else {
				width = ((StrVal) cbBox_BitmapWidth
						.getSelectedItem()).value;
				width = printerWidth / width;
			}
			// The spinner model holds an Integer from 1 to 20, so parsing its text gives that
			// number back.
			number = Integer.parseInt(spn_BitmapNum.getValue().toString());
			
			index = cbBox_BitmapAlignment.getSelectedIndex();
			if (index == -1)
				alignment = Integer.parseInt((String) cbBox_BitmapAlignment
						.getSelectedItem());
			else
				alignment = ((StrVal) cbBox_BitmapAlignment
						.getSelectedItem()).value;
			posPrinter.setBitmap(number, station, filename, width, alignment);
		} catch (JposException e) {
			errorDialog(e, "setBitmap");
		}
	}

	
	private void addESC() {
		// 0x1B and 0x7C are ESC and the vertical bar, the prefix of JavaPOS escape sequences; the
		// user types the rest of the sequence after it.
		byte [] escBytes = {0x1b, 0x7c};
		tBox_PrintData.append(new String(escBytes));
	}

	private void topLogo() {
		try {
			// setLogo with 1 stores the top logo and with 2 the bottom logo; each press replaces
			// the stored text.
			posPrinter.setLogo(1, "Vendor JPOS TOP Logo!!!");
		} catch (JposException e) {
			errorDialog(e, "setLogo");
		}
	
	}

	private void bottomLogo() {
		try {
			posPrinter.setLogo(2, "Vendor JPOS Bottom Logo!!!");
		} catch (JposException e) {
			errorDialog(e, "setLogo");
		}
	}

	private void validateData() {
		try {
			// validateData throws when the service could not print this text on the station, and
			// errorDialog then names the call validateData.
			posPrinter.validateData(station, tBox_PrintData.getText());
		} catch (JposException e) {
			errorDialog(e, "validateData");
		}
	}
	
	private void rotationCombo() {
	}


	private void rotateBarcode() {
	}

	/**
	 * Sends the code of the chosen entry. The service reads later heights, widths and positions in
	 * these units, so the default barcode width of 512 counts dots only under PTR_MM_DOTS.
	 */
	private void mapModeCombo() {
			try {
				int value = ((StrVal) cbBox_MapMode.getSelectedItem()).value;
				posPrinter.setMapMode(value);
			} catch (JposException e) {
				errorDialog(e,"setMapMode");
			}
	}
	
	private void rotateBitmap() {
	}

	private void checkHealth(int level) {
		try {
			// The health text is read only after checkHealth returns without throwing; a failing
			// check shows the dialog instead.
			posPrinter.checkHealth(level);
			updateMessages("CheckHealth: " + posPrinter.getCheckHealthText());
		} catch (JposException e) {
			JOptionPane.showMessageDialog(null, 
					"Failed to check health \"" + logicalName + "\"\nException: " 
					+ e.getMessage(), "Failed", JOptionPane.ERROR_MESSAGE);
			System.err.println("Jpos exception " + e);
		}
	}

	private void stats() {
		try {
			StatisticsDialog dlg = new StatisticsDialog(posPrinter);
			dlg.setVisible(true);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, 
					"Exception: " + e.getMessage(),
					"Failed", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void firmware() {
		try {
			FirmwareUpdateDlg dlg = new FirmwareUpdateDlg(posPrinter);
			dlg.setVisible(true);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Exception: " + e.getMessage(),
					"Failed", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void letterQuality() {
		try {
			if (station == POSPrinterConst.PTR_S_RECEIPT) {
				posPrinter.setRecLetterQuality(!posPrinter.getRecLetterQuality());
				updateMessages("set "+ "RecLetterQuality" +" to "+posPrinter.getRecLetterQuality());
			} else if (station == POSPrinterConst.PTR_S_SLIP) {
				posPrinter.setSlpLetterQuality(!posPrinter.getSlpLetterQuality());
				updateMessages("set "+ "SlpLetterQuality" +" to "+posPrinter.getSlpLetterQuality());
			}
			if (station == POSPrinterConst.PTR_S_JOURNAL) {
				posPrinter.setJrnLetterQuality(!posPrinter.getJrnLetterQuality());
				updateMessages("set "+ "JrnLetterQuality" +" to "+posPrinter.getJrnLetterQuality());
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Exception: " + e.getMessage(),
					"Failed", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void pageModeUpdateProp() {
	}

	private void clearPrintArea() {
		try {
			posPrinter.clearPrintArea();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Exception: " + e.getMessage(),
					"Failed", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void pageModePrint() {
	}

	private void pageModeStationCombo() {
	}

	/**
	 * Prints a fixed receipt on the station in the station field, choosing the layout by
	 * RecLineChars: under 42 the narrow lines, otherwise the 42-column ones. Only the narrow
	 * layout also prints a bitmap. Any failure stops the rest of the receipt and shows errorDialog
	 * with the name ReceiptSample.
	 */
	private void receiptSample() {
		String line = null ;
		String ESC = "";
		try { 
			 
			// The 42-column lines of the else branch would not fit a narrower receipt, so 42 is
			// the switch point.
			if (posPrinter.getRecLineChars() < 42) {
				line = "1234,SampleRoad,Centre,Example City\n";
				posPrinter.printNormal(station, line);
				line = "Example Trading Co.    John Example\n";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "Item    Price  Qty Discount  Amount\n";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne 15.00$  1  0.00$     15.00$\n";
				posPrinter.printNormal(station, line);
				line = ESC+"3C [Total]\n\n";
				posPrinter.printNormal(station, line);
				line = ESC+"";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = ESC+"";
				posPrinter.printNormal(station, line);
				line = ESC+"";
				posPrinter.printNormal(station, line);
				line = " - Change  -4,440\n";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				// Fixed barcode: code 110, the Code 128 entry of bcSymbologies, height 100 and
				// width 512 in the current MapMode, centred, with no text.
				posPrinter.printBarCode(station, "123456789012", 110, 100, 512,
						POSPrinterConst.PTR_BC_CENTER,
						POSPrinterConst.PTR_BC_TEXT_NONE);
				// The path uses a backslash separator and is relative to the working directory;
				// the width 300 is in the current MapMode units.
				posPrinter.printBitmap(station, ".\\image\\star2_M.bmp",
						300,
						POSPrinterConst.PTR_BC_CENTER);
				line = ESC+"";
				posPrinter.printNormal(station, line);
				// Cuts at 100 percent, a full cut, after the last line.
				posPrinter.cutPaper(100);
			} else {
				line = "1234-1, SampleRoad, Centre,   Example City\n";
				posPrinter.printNormal(station, line);
				line = "Example Trading Co.           John Example\n";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "Item      Price  Qty Discount       Amount\n";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$  1  0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = "LarkOne   15.00$   1 0.00$          15.00$\n";
				posPrinter.printNormal(station, line);
				line = ESC+"3C [Total]\n\n";
				posPrinter.printNormal(station, line);
				line = ESC+"";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				line = ESC+"";
				posPrinter.printNormal(station, line);
				line = ESC+"";
				posPrinter.printNormal(station, line);
				line = " - Change  -4,440\n";
				posPrinter.printNormal(station, line);
				line = "";
				posPrinter.printNormal(station, line);
				posPrinter.printBarCode(station, "123456789012", 110, 100, 512,
						POSPrinterConst.PTR_BC_CENTER,
						POSPrinterConst.PTR_BC_TEXT_NONE);
				line = ESC+"";
				posPrinter.printNormal(station, line);
				posPrinter.cutPaper(100);
			}
		  } catch (JposException e) {
			  errorDialog(e, "ReceiptSample");
		}
	}

	private void transactionPrint() {
	}
	
	private void runProperty(String actionCommand) {

	}

	/**
	 * Stores one file as bitmaps 1 to 3 with left, centre and right alignment, sets the top and
	 * bottom logos, then prints one line for each formatting feature. The local station hides the
	 * field and targets the receipt. Every JposException is caught and dropped, so a failure ends
	 * the test without a message and the caller's transaction calls still run.
	 */
	public void escSeq() {
		int station = POSPrinterConst.PTR_S_RECEIPT;
		final String fileName = "24b_test9.bmp";

		try {
			// -11 is the value bitmapWidths labels PTR_BM_ASIS, so each copy keeps the file's own
			// width.
			posPrinter.setBitmap(1,station, fileName, -11, POSPrinterConst.PTR_BM_LEFT);
			posPrinter.setBitmap(2,station, fileName, -11, POSPrinterConst.PTR_BM_CENTER);
			posPrinter.setBitmap(3,station, fileName, -11, POSPrinterConst.PTR_BM_RIGHT);
			posPrinter.printNormal(2,"ESC Seq. test start." + "\n");
			posPrinter.setLogo(1,"Top" +  "\n");
			posPrinter.setLogo(2,"Bottom" +  "\n");
			
			String ESC_SEQ="";
			String line="";
			
			// line starts out empty, so this first += is the same as the plain assignments that
			// follow.
			line += ESC_SEQ+"0fT"+"Default typeface\n";
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "1fT"+"1st typeface\n";
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "2fT"+"2nd typeface\n";
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "b"+"C" + "Bold" + ESC_SEQ+"" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ+"2u"+"C" + "Underline" + ESC_SEQ + "!u"+"C !Underline\n";
			posPrinter.printNormal(station, line);

			line = ESC_SEQ+"1"+"C" + "SingleHeightWidth\n";
			posPrinter.printNormal(station, line);

			line = ESC_SEQ+"2"+"C" + "DoubleWidth\n";
			posPrinter.printNormal(station, line);

			line = ESC_SEQ+"3"+"C" + "DoubleHeight\n";
			posPrinter.printNormal(station, line);

			line = ESC_SEQ+"4"+"C" + "DoubleHeightWidth\n";
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "" +   ESC_SEQ + "" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "" +   ESC_SEQ + "" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "c" + "A" + "Center\n" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "r" + "A" + "Right\n" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "" ;
			posPrinter.printNormal(station, line);

			line = ESC_SEQ + "" ;
			posPrinter.printNormal(station, line);

			posPrinter.printNormal(station, ESC_SEQ + "" + "1B bitmap Number 1\n");
			posPrinter.printNormal(station, ESC_SEQ + "" + "2B bitmap Number 2\n");
			posPrinter.printNormal(station, ESC_SEQ + "" + "3B bitmap Number 3\n");

			// The last part joins many sequences into one string, so they go to the device in a
			// single printNormal call.
			line = ESC_SEQ + "";
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "2u"+ "C" + "Underline\n" ;
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "3h" + "C" + "3TimesWidth\n" ;
			line += ESC_SEQ + "3v" + "C" + "3TimesHeight\n" ;
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "" ;
			line += ESC_SEQ + "N" +"Normal\n";
		posPrinter.printNormal(station, line);
		// This end marker goes to station 2 by number, the same receipt station as the local
		// variable.
		posPrinter.printNormal(2,"ESC Seq. test end." + "\n");
		line = ESC_SEQ + "";
		line += ESC_SEQ + "" ;
		posPrinter.printNormal(station, line);
		} catch (JposException e) {
		}
	}
	
	/**
	 * Written by statusUpdateOccurred on the event thread; waitForIdlePrinter resets
	 * discardMessage once it finds the printer idle.
	 */
	boolean checkCover = false;
	boolean discardMessage = false;

		/**
		 * Shared by the event thread, which sets it true on status 1001, and the idle-test worker
		 * thread, which sets it false in setFlagWhenIdle and polls it in waitForIdlePrinter. It
		 * starts true.
		 */
		protected boolean currentIdleState = true;
	    
	    public void idleStatusChanged(boolean isNewStateIdle) {
	    	System.out.println("idleStatusChanged(isNewStateIdle.."+isNewStateIdle+")");
	        System.out.println("PosPrinterImpl : idleStatusChanged to "+isNewStateIdle);
	        // The log lines around this assignment go to standard output only; the Device Message
	        // area gets its line from statusUpdateOccurred.
	        currentIdleState = isNewStateIdle;
	        System.out.println("idleStatusChanged()");
	    }
	
	        
	/**
	 * Runs the async pattern: each receipt waits for the idle flag, is sent inside one async
	 * transaction, and the bitmap slots it fills are tracked in recBitmapNames, so within one
	 * object each file is stored once.
	 */
	class BixolonIdleTest {
		protected boolean inTransaction              = false;
		protected boolean useTransactions            = true;
		protected long    requestedOutputSeqID       = 0;
		/**
		 * Must be assigned before printBitmap runs; index i holds the name of the file stored in
		 * slot i + 1.
		 */
		protected String[] recBitmapNames = null; // receipt bitmap names, to check previously sent ones
		private final Object idleLock = new Object();
		
	    // some constants
	    public static final String CRLF = "\n";

	    /**
	     * The logo that printLoginReceipt sends through printBitmap, so it is stored in a slot on
	     * first use.
	     */
	    private static final String fileName = "./logo.bmp" ;
	    POSPrinter printerDev;
		/**
		 * Process the selected test suite.
		 */
		public void processTestSteps(POSPrinter printerDev1)
		throws JposException
		{
			// printerDev must be set first, because every helper below uses it; the header is
			// printed before the login receipt.
			printerDev=printerDev1;
			printHeader();
			printLoginReceipt();
		} // processTestSteps
		
		
		/**
		 * Waits for idle, sends the logo and text inside one transaction, then arms the idle flag
		 * again and waits, so the method returns only after the printer has reported idle
		 * following this output.
		 */
		private void printLoginReceipt()
				throws JposException
		{
			setFlagWhenIdle();
			waitForIdlePrinter();
			beginTransaction(POSPrinterConst.PTR_S_RECEIPT);
	        printBitmap(POSPrinterConst.PTR_S_RECEIPT, 150,POSPrinterConst.PTR_BM_CENTER, fileName);
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "printLoginReceipt start\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "printLoginReceipt end\n\n\n\n\n\n\n");
	        printerDev.cutPaper(100);
			endTransaction(POSPrinterConst.PTR_S_RECEIPT);
			setFlagWhenIdle();
			waitForIdlePrinter();
		}
		
		/**
		 * Stores two bitmaps in slots 1 and 2, prints the sample receipt as one printNormal text,
		 * then a barcode and numbered lines, and cuts. Unlike printLoginReceipt it does not wait
		 * at the end; the next step's waitForIdlePrinter does that.
		 */
		private void printHeader()  throws JposException{
			String line="";
			String ESC = "";
			int station = POSPrinterConst.PTR_S_RECEIPT;
			setFlagWhenIdle();
			waitForIdlePrinter();
			beginTransaction(POSPrinterConst.PTR_S_RECEIPT);
			// These direct setBitmap calls are not recorded in recBitmapNames, so printBitmap
			// later stores ./logo.bmp again in slot 1, the first free entry, replacing this copy
			// with the same file.
			printerDev.setBitmap(1, station, "./logo.bmp", 512, POSPrinterConst.PTR_BM_CENTER);
			printerDev.setBitmap(2, station, "./24b_test9.bmp", 512, POSPrinterConst.PTR_BM_CENTER);
			line = ESC+"";
			line = line + ESC + "N"+"1234-1, SampleRoad, Centre,   Example City\n";
			line = line + "Example Trading Co.           John Example\n" ;
			line = line + "" ;
			line = line + "" ;
			line = line + "" ;
			line = line + "Item      Price  Qty Discount       Amount\n" ;
			line = line + "" ;
			line = line + "LarkOne   15.00$  1  0.00$          15.00$\n" ;
			line = line + "LarkOne   15.00$   1 0.00$          15.00$\n" ;
			line = line + "LarkOne   15.00$   1 0.00$          15.00$\n" ;
			line = line + ESC + "3C " + "[Total]\n\n" ;
			line = line + ESC + "" ;
			line = line + "" ;
			line = line + "" ;
			line = line + "" ;
			line = line + "" ;
			line = line + ESC + "" ;
			line = line + ESC + "";
			line = line + " - Change  -4,440\n" ;
			line = line + "" ;
			printerDev.printNormal(station, line);
			printerDev.printBarCode(station, "123456789012", 110, 100, 512,POSPrinterConst.PTR_BC_CENTER,POSPrinterConst.PTR_BC_TEXT_NONE);
			printerDev.printNormal(station, ESC+"");
			line = ESC+"";
			printerDev.printNormal(station, line);
			
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line1\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line2\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line3\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line4\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\n");
	        printerDev.cutPaper(100);
			endTransaction(POSPrinterConst.PTR_S_RECEIPT);
		}
		
	    /**
	     * Looks the file up in recBitmapNames, ignoring case: a match reuses its slot, otherwise
	     * the first free entry, or the last one when all are taken, gets the file through
	     * setBitmap. With entries 0 to 2 filled and no match, the file goes to slot 4; with all 20
	     * filled it overwrites slot 20. The slot is then printed through printNormal.
	     */
	    public boolean printBitmap(int station, int width, int align, String fileName)
	    {
	    	System.out.println("printBitmap(station.."+station+", width.."+width+", align.."+align+", fileName.."+fileName+")");
	        // A null or blank name returns false without printing anything.
	        if ( fileName != null && fileName.trim().length() != 0 )
	        {
	            try 
	            {
	                int   currentSlot = -1;
	                String[] bitmapNames = recBitmapNames;
	                for (int i=0; i < bitmapNames.length;++i)
	                {
	                    if (bitmapNames[i] != null && bitmapNames[i].equalsIgnoreCase(fileName))   // file name found
	                    {
	                        currentSlot = i+1;
	                        System.out.println("Found saved bitmap of fileName \"" +fileName+ "\" under slot "+currentSlot);
	                        break;
	                    }
	                    // free slot, or last slot gets overwritten
	                    if (bitmapNames[i] == null || i == (bitmapNames.length - 1))
	                    {
	                        currentSlot = (i +1);
	                        System.out.println("Saving bitmap of fileName \"" +fileName+ "\" under slot "+currentSlot);
	                        
	                        // The waits of 1000 ms before and 500 ms after setBitmap make the
	                        // first use of each file about 1.5 s slower than later uses.
	                        try { Thread.sleep(1000); } catch (InterruptedException ex) {}
	                        printerDev.setBitmap(currentSlot, station, fileName, POSPrinterConst.PTR_BM_ASIS, POSPrinterConst.PTR_BM_CENTER);
	                        bitmapNames[i] = fileName;
	                        try { Thread.sleep(500); } catch (InterruptedException ex) {}
	                        break;
	                    }
	                }
	                // currentSlot stays -1 only when recBitmapNames has no entries; the file is
	                // then printed directly at its own width on the receipt.
	                if (currentSlot != -1)
	                {
	                    StringBuffer buffer = new StringBuffer(20);
	                    buffer.append("");
	                    buffer.append(currentSlot).append("");
	                    printerDev.printNormal(station, buffer.toString());            
	                }
	                else
	                    printerDev.printBitmap(POSPrinterConst.PTR_S_RECEIPT, fileName, POSPrinterConst.PTR_BM_ASIS, POSPrinterConst.PTR_BM_CENTER);
	                System.out.println("printBitmap() : TRUE");
	                return true;
	            } 
	            catch (JposException je)
	            {
	                // A JposException is logged with its codes and turned into false; the caller's
	                // transaction carries on with the next line.
	                System.out.println("printBitmap - errCode=" +je.getErrorCode()+ "" 
	                                   +je.getErrorCodeExtended()+ 
	                                   "/msg=" +je.getMessage());
	                System.out.println("printBitmap() : FALSE");
	                return false;
	            }
	        }
	        System.out.println("printBitmap() : FALSE");
	        return false;
	    }

		/**
		 * Marks the printer busy first, then sets FlagWhenIdle to false and back to true so the
		 * service reports idle again even when the flag was already set. A failure of the false
		 * call is ignored; only the true call decides the result.
		 */
		public boolean setFlagWhenIdle( ) {
	    	System.out.println("setFlagWhenIdle()");
	    	NewTestGUI.this.idleStatusChanged(false);
	        try
	        {
	            printerDev.setFlagWhenIdle(false);
	        } catch (JposException je)
	        {
	        }
	    	try
	        {
		    printerDev.setFlagWhenIdle(true);
		    System.out.println("setFlagWhenIdle() : TRUE");
	            return true;
	        }
	        catch (JposException je)
	        {
	        
	            System.out.println("setFlagWhenIdle() : FALSE");
	            return false;
	        }
	    }	
	    
		/**
		 * Opens a transaction only when useTransactions is true and the device is in async mode.
		 * In sync mode, or when AsyncMode cannot be read, it only records inTransaction and
		 * returns true; a failing transactionPrint returns false and leaves inTransaction
		 * unchanged.
		 */
		public boolean beginTransaction(int station)
	    {
	    	System.out.println("beginTransaction(station.."+station+")");
	    	try
	    	{
	            if ( useTransactions )
	            {
	            	boolean isAsyncMode = false;
	            	try { isAsyncMode = printerDev.getAsyncMode(); } catch (JposException e) {}
		            if (isAsyncMode) {
		            	printerDev.transactionPrint(station, POSPrinterConst.PTR_TP_TRANSACTION);
		            	System.out.println("Begin transaction");
		            }
	            }
	            System.out.println("beginTransaction() : TRUE");
	            inTransaction = true;
	            return true;
	    	}
	    	catch (Exception ex)
	    	{
	            System.out.println("ERROR in beginTransaction : " +ex.getMessage());
	    	}
	        System.out.println("beginTransaction() : FALSE");
	    	return false;
	    }
		
	    /**
	     * In async mode, closes the transaction and keeps the output ID of that request in
	     * requestedOutputSeqID. Otherwise it only clears inTransaction, returning false when the
	     * closing call throws.
	     */
	    public boolean endTransaction(int station)
	    {
	    	System.out.println("endTransaction(station.."+station+")");
	    	try
	    	{
	            if ( useTransactions )
	            {
	            	boolean isAsyncMode = false;
	            	try {
	            		isAsyncMode = printerDev.getAsyncMode(); 
	            	} catch (JposException e) {}
	            	if (isAsyncMode) {
		            	printerDev.transactionPrint(station, POSPrinterConst.PTR_TP_NORMAL);
		            	requestedOutputSeqID = printerDev.getOutputID();
		            	System.out.println("End transaction" + " : requestedOutputSeqID=" 
		            			            	                   +requestedOutputSeqID);
	            	}
	            }
	            System.out.println("endTransaction() : TRUE");
	            inTransaction = false;
	            return true;
	    	}
	    	catch (Exception ex)
	    	{
	            System.out.println("ERROR in endTransaction : " +ex.getMessage());
	    	}
	        System.out.println("endTransaction() : FALSE");
	    	return false;
	    }
	    
	    /**
	     * Polls currentIdleState every 250 ms and returns true as soon as it is set; there is no
	     * timeout, so without a status 1001 the worker thread keeps looping.
	     */
	    protected boolean waitForIdlePrinter() 
	    {
	        int loopCount = 0;
	        boolean newPrinterIdleStatus = false;
	        boolean oldPrinterIdleStatus = false;
	        while (true)
	        {
	            newPrinterIdleStatus = NewTestGUI.this.currentIdleState; 
	            // Logs on every change and every 20 loops, that is every 5 seconds of waiting.
	            if ( (newPrinterIdleStatus != oldPrinterIdleStatus)  ||
	                 (loopCount%20 == 0))
	            {
	                System.out.println("ReprintThread : printer idle = " +newPrinterIdleStatus);
	                oldPrinterIdleStatus = newPrinterIdleStatus;
	            }
	            if (newPrinterIdleStatus)
	            {
	                System.out.println("ReprintThread : printer is idle, " +
	                                   "waiting finished.");
	                // A Cover OK seen during the wait is cleared here, once the printer is idle.
	                if (NewTestGUI.this.discardMessage)
	                {
	                    NewTestGUI.this.discardMessage = false;
	                }
	                return true;
	            }
	            loopCount++;
	            if (loopCount%40 == 0) //we send setFlagWhenIdle every 10 seconds 
	            {
	                setFlagWhenIdle();
	            }
	            try { Thread.sleep(250); } catch (InterruptedException ex) {}
	        }
	    } // waitForIdlePrinter 
					
	} // BixolonIdleTest class
			
	/**
	 * Sends fixed receipts in sync mode, split into many transactionPrint pairs; unlike the
	 * idle-test class it never waits for the idle status.
	 */
	class ReveTest {
			// for transaction processing
			protected boolean inTransaction              = false;
			protected boolean useTransactions            = true;
			protected long    requestedOutputSeqID       = 0;
			protected boolean currentIdleState 			= true;
			protected String[] recBitmapNames = null; // receipt bitmap names, to check previously sent ones
		    
			private final Object idleLock = new Object();
			
		    // some constants
		    public static final String CRLF = "\n";

		    private static final String fileName = "./logo.bmp" ;
		    /**
		     * Station 2, the receipt, for every call of this class.
		     */
		    private final int station = 2;
		    private final String ESC = "";
		    
		    POSPrinter printerDev;
			/**
			 * Process the selected test suite. 
			 */
			public void reveTest(POSPrinter printerDev1, int type) throws JposException {
				try {
					printerDev=printerDev1;
					// Set before any text, because the samples contain characters such as ü and Ö.
					printerDev.setCharacterSet(850);
					// -11 and -2 are the values the form lists as PTR_BM_ASIS and Center, so the
					// file keeps its own width and is centred.
					printerDev.setBitmap(1, station, "./logo1.jpg", -11, -2);
					switch (type) { 
					  case 1 :
						  sample1();
						  break;
					  case 2 :
						  sample2();
						  break;
					  case 3 :
						  sample3();
						  break;
					  default :
						  printerDev.printBarCode(station, "", 110, 100, 100,POSPrinterConst.PTR_BC_CENTER , POSPrinterConst.PTR_BC_TEXT_BELOW);
					}				
				} catch (JposException e) {
					e.printStackTrace();
				}
						
			} 
			
			/**
			 * Prints some blank lines in one transaction, then the shop header block in a second
			 * one.
			 */
			private void sampleHeader() throws JposException {
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, " \n\n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "\u001b|bC     ****     Testsystem     ****     \n");
				printerDev.printNormal(station, "          Musterallee 10/123          \n");
				printerDev.printNormal(station, "           1234 Musterstadt           \n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, "      Steuer.Nr.: 000/0000/0000      \n");
				printerDev.printNormal(station, "");
				
				printerDev.transactionPrint(station, 12);
			}
			
			/**
			 * Two transactions: the item, change and tax lines with trailing blank lines, then the
			 * header block; in sync mode each transactionPrint(12) prints everything buffered
			 * since its matching 11.
			 */
			private void sample1() throws JposException {
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");			
				printerDev.printNormal(station, "KUERBISKERNBR                   0,70 B\n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "\u001b|bCRückgeld BAR           EUR     19,30\n");
				printerDev.printNormal(station, " \n");			
				printerDev.printNormal(station, "Steuer     %    Netto  Steuer   Brutto\n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "Gesamtbetrag     0,65    0,05     0,70\n");
				printerDev.printNormal(station, " \n");	
				
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, " Markt:0999     Kasse:1   Bed.:202020\n");			
				printerDev.printNormal(station, " \n");				
				printerDev.printNormal(station, "      Die aktuellen Öffnungszeiten    \n");
				printerDev.printNormal(station, "   entnehmen Sie bitte dem Aushang   \n");
				printerDev.printNormal(station, "          in Ihrem Demo Markt        \n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "   Sie finden uns auch im Internet:   \n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, " Beachten sie unsere tollen Angebote. \n");
				
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "  produkten durch den Tag begleiten.  \n");
				
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, " \n\n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");

				
				// Closing here prints the body before the header block of the next transaction is
				// buffered.
				printerDev.transactionPrint(station, 12);
				
				
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "\u001b|bC     ****     Testsystem     ****     \n");
				printerDev.printNormal(station, "          Musterallee 10/123          \n");
				printerDev.printNormal(station, "           1234 Musterstadt           \n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, "      Steuer.Nr.: 000/0000/0000      \n");
				printerDev.printNormal(station, "");
				
				printerDev.transactionPrint(station, 12);
			}
			
			/**
			 * Same kind of receipt with more items, but from the footer on, the text is split into
			 * many short transactions, several of them empty, as in the 12 and 11 pairs with
			 * nothing between them; it ends with the header block.
			 */
			private void sample2() throws JposException {
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");			
				printerDev.printNormal(station, "KORN-QUARKSTANGE                5,40 B\n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "KUERBISKERNBR                   2,10 B\n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "ROGGENKRUESTCHEN                1,32 B\n");

				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "PANINI RUSTICO                  2,64 B\n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "BLUMEN                          0,40 B\n");
				printerDev.printNormal(station, "BLUMEN                         40,00 B\n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "\u001b|bCRückgeld BAR           EUR      3,54\n");
				printerDev.printNormal(station, " \n");			
				printerDev.printNormal(station, "Steuer     %    Netto  Steuer   Brutto\n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "Gesamtbetrag    48,09    3,37    51,46\n");
				printerDev.printNormal(station, " \n");	
				
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, " Markt:0999     Kasse:1   Bed.:202020\n");			
				printerDev.printNormal(station, " \n");				
				printerDev.printNormal(station, "      Die aktuellen Öffnungszeiten    \n");
				printerDev.printNormal(station, "   entnehmen Sie bitte dem Aushang   \n");
				printerDev.printNormal(station, "          in Ihrem Demo Markt        \n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "   Sie finden uns auch im Internet:   \n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, " Beachten sie unsere tollen Angebote. \n");
				
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, "  produkten durch den Tag begleiten.  \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, " \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				
				// Barcodes are buffered with the text, so they come out in order when their
				// transaction closes.
				printerDev.printBarCode(station, "", 104, 100, 100,POSPrinterConst.PTR_BC_CENTER , POSPrinterConst.PTR_BC_TEXT_BELOW);
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");

				printerDev.printBarCode(station, "", 104, 100, 100,POSPrinterConst.PTR_BC_CENTER , POSPrinterConst.PTR_BC_TEXT_BELOW);
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, " \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, " \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, " \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, " \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				
				
				// Two image files are printed directly from the working directory, without storing
				// them in a slot first.
				printerDev.printBitmap(station,"test_logo1.jpg",-11,-2);
				printerDev.printBitmap(station,"test_logo.jpg",-11,-2);

				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				
				printerDev.printNormal(station, " \n\n");
				printerDev.printNormal(station, " \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, " \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");	
				
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, "\u001b|bC     ****     Testsystem     ****     \n");
				printerDev.printNormal(station, "          Musterallee 10/123          \n");
				printerDev.printNormal(station, "           1234 Musterstadt           \n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, "      Steuer.Nr.: 000/0000/0000      \n");
				printerDev.printNormal(station, "");
				
				printerDev.transactionPrint(station, 12);
			}
			
			/**
			 * Wraps nearly every single line in its own transaction, many of them empty, with one
			 * bitmap near the end and the header block last.
			 */
			private void sample3() throws JposException {
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "LEBENSMITTEL                   20,00 B\n");	
		
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
						
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "");
		
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, " \n");			
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.printNormal(station, "Steuer     %    Netto  Steuer   Brutto\n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "Gesamtbetrag    18,69    1,31    20,00\n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, " \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "");
					
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, " Markt:0999     Kasse:1   Bed.:202020\n");			
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, " \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "      Die aktuellen Öffnungszeiten    \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
						
				printerDev.printNormal(station, "   entnehmen Sie bitte dem Aushang   \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
						
				printerDev.printNormal(station, "          in Ihrem Demo Markt        \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
						
				printerDev.printNormal(station, "   Sie finden uns auch im Internet:   \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
						
				printerDev.printNormal(station, " Beachten sie unsere tollen Angebote. \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "  produkten durch den Tag begleiten.  \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, " \n");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
				
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, "");
				printerDev.transactionPrint(station, 12);
				printerDev.transactionPrint(station, 11);
					
				printerDev.printBitmap(station,"20310778.jpg",-11,-2);
				printerDev.transactionPrint(station, 12);
				// Writes an empty line to the console between transactions; the printer gets
				// nothing from it.
				System.out.println("");
				printerDev.transactionPrint(station, 11);
					
				printerDev.printNormal(station, " \n\n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, "");
				printerDev.printNormal(station, "");
				
				printerDev.transactionPrint(station, 12);
				System.out.println("");
				printerDev.transactionPrint(station, 11);
				printerDev.printNormal(station, "\u001b|bC     ****     Testsystem     ****     \n");
				printerDev.printNormal(station, "          Musterallee 10/123          \n");
				printerDev.printNormal(station, "           1234 Musterstadt           \n");
				printerDev.printNormal(station, " \n");
				printerDev.printNormal(station, "      Steuer.Nr.: 000/0000/0000      \n");
				printerDev.printNormal(station, "");
				
				printerDev.transactionPrint(station, 12);
				System.out.println("");
			}
		}
	
	}
