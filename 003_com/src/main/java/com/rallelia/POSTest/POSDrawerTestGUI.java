package com.rallelia.POSTest;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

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

	private final CashDrawer drawer = new CashDrawer();
	private final JTextField logicalName = new JTextField("CashDrawer1", 16);
	private final JCheckBox deviceEnabled = new JCheckBox("DeviceEnabled");
	private final JTextArea output = new JTextArea();

	public POSDrawerTestGUI() {
		super(new BorderLayout());
		JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT));
		controls.add(new JLabel("Logical name"));
		controls.add(logicalName);
		addButton(controls, "Open", () -> { drawer.open(logicalName.getText()); return "opened " + logicalName.getText(); });
		addButton(controls, "Claim", () -> { drawer.claim(1000); return "claimed"; });
		deviceEnabled.setName("DeviceEnabled");
		deviceEnabled.addActionListener(e -> call("DeviceEnabled", () -> {
			drawer.setDeviceEnabled(deviceEnabled.isSelected());
			return "DeviceEnabled = " + deviceEnabled.isSelected();
		}));
		controls.add(deviceEnabled);
		addButton(controls, "Open Drawer", () -> { drawer.openDrawer(); return "drawer opened"; });
		addButton(controls, "Drawer State", () -> drawer.getDrawerOpened() ? "drawer is open" : "drawer is closed");
		addButton(controls, "Wait For Close", () -> { drawer.waitForDrawerClose(10000, 500, 200, 500); return "waiting for the drawer to close"; });
		addButton(controls, "Release", () -> { drawer.release(); return "released"; });
		addButton(controls, "Close", () -> { drawer.close(); deviceEnabled.setSelected(false); return "closed"; });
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

	private void call(String label, DrawerCall action) {
		try {
			output.append(label + ": " + action.run() + "\n");
		} catch (JposException e) {
			output.append(label + ": error " + e.getErrorCode() + ": " + e.getMessage() + "\n");
		}
	}
}
