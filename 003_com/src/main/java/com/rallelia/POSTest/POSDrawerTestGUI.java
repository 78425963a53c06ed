/*
 * Builds a panel whose buttons each wrap one call of a single shared CashDrawer control in a
 * DrawerCall. addButton wires each button to call, which appends outcome's line to the read-only
 * output area: the call's reply, or the JposException's code and message. The DeviceEnabled
 * checkbox takes the same path. Wait For Close instead runs outcome on its own thread and appends
 * the line later. Every control's name is set to its label, so it can be looked up by name.
 */
package com.rallelia.POSTest;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import jpos.CashDrawer;
import jpos.JposException;

/**
 * The tester's centre panel: drives the cash drawer named in its field through the JavaPOS
 * CashDrawer control, and writes each call's reply in the output area.
 */
public class POSDrawerTestGUI extends JPanel {

	private static final long serialVersionUID = 1L;

	/** one drawer call of a button */
	private interface DrawerCall {
		String run() throws JposException;
	}

	/**
	 * A single control is shared by every button, so the user must press them in JavaPOS order:
	 * Open, Claim, then tick DeviceEnabled before Open Drawer; outcome reports the control's error
	 * otherwise.
	 */
	private final CashDrawer drawer = new CashDrawer();
	private final JTextField logicalName = new JTextField("CashDrawer1", 16);
	private final JCheckBox deviceEnabled = new JCheckBox("DeviceEnabled");
	private final JTextArea output = new JTextArea();

	public POSDrawerTestGUI() {
		super(new BorderLayout());
		// two rows: the device's life cycle, then the drawer's calls
		JPanel controls = new JPanel(new GridLayout(2, 1));
		JPanel device = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JPanel calls = new JPanel(new FlowLayout(FlowLayout.LEFT));
		controls.add(device);
		controls.add(calls);
		device.add(new JLabel("Logical name"));
		device.add(logicalName);
		addButton(device, "Open", () -> { drawer.open(logicalName.getText()); return "opened " + logicalName.getText(); });
		addButton(device, "Claim", () -> { drawer.claim(1000); return "claimed"; });
		// The checkbox is found by its name, not by its text; the name is set separately because
		// addButton is not used for it.
		deviceEnabled.setName("DeviceEnabled");
		deviceEnabled.addActionListener(e -> call("DeviceEnabled", () -> {
			drawer.setDeviceEnabled(deviceEnabled.isSelected());
			return "DeviceEnabled = " + deviceEnabled.isSelected();
		}));
		device.add(deviceEnabled);
		addButton(device, "Release", () -> { drawer.release(); return "released"; });
		// Closing also unticks the checkbox, so it does not show the device as enabled after the
		// close.
		addButton(device, "Close", () -> { drawer.close(); deviceEnabled.setSelected(false); return "closed"; });
		addButton(calls, "Open Drawer", () -> { drawer.openDrawer(); return "drawer opened"; });
		addButton(calls, "Drawer State", () -> drawer.getDrawerOpened() ? "drawer is open" : "drawer is closed");
		// waitForDrawerClose blocks, so it runs on a new thread and the event thread stays free.
		// The "waiting" line is appended at once, and the final line is handed back through
		// invokeLater because the text area may only be changed on the event thread.
		addButton(calls, "Wait For Close", () -> {
			new Thread(() -> {
				String line = outcome("Wait For Close", () -> { drawer.waitForDrawerClose(10000, 500, 200, 500); return "returned"; });
				SwingUtilities.invokeLater(() -> output.append(line));
			}).start();
			return "waiting for the drawer to close";
		});
		add(controls, BorderLayout.NORTH);
		output.setName("Output");
		output.setEditable(false);
		add(new JScrollPane(output), BorderLayout.CENTER);
	}

	private void addButton(JPanel panel, String label, DrawerCall action) {
		JButton button = new JButton(label);
		button.setName(label);
		button.addActionListener(e -> call(label, action));
		panel.add(button);
	}

	/**
	 * Runs on the event thread, since it is called from button and checkbox listeners.
	 */
	private void call(String label, DrawerCall action) {
		output.append(outcome(label, action));
	}

	/** the output line of one call: its reply, or its error */
	private static String outcome(String label, DrawerCall action) {
		try {
			return label + ": " + action.run() + "\n";
		} catch (JposException e) {
			return label + ": error " + e.getErrorCode() + ": " + e.getMessage() + "\n";
		}
	}
}
