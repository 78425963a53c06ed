/*
 * Starts the tester's main, finds its frame by title and clicks buttons by component name on the
 * event thread. Meanwhile it writes the GPO1 file to act as the drawer's switch. The whole text of
 * the output area is then compared with the lines the clicks should have produced, in order.
 */
package com.rallelia.POSTest;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The Device Tester window (under Xvfb), its buttons pressed as a person would. */
class POSDrawerTestGUITest {

	/**
	 * A depth-first search on getName: the first match wins, and the result is null when nothing
	 * has that name.
	 */
	static Component find(Container root, String name) {
		for (Component c : root.getComponents()) {
			if (name.equals(c.getName())) return c;
			if (c instanceof Container) {
				Component found = find((Container) c, name);
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	void drivesTheDrawerFromItsButtons() throws Exception {
		Path gpo1 = Path.of("/sys/devices/platform/tp8m/tp8m/tp8m_GPO_GPO1");
		Files.writeString(gpo1, "0");
		// invokeAndWait returns only once main has run on the event thread, so the frame already
		// exists when Frame.getFrames is searched.
		SwingUtilities.invokeAndWait(() -> POSDrawerTest.main(new String[0]));
		JFrame window = null;
		for (Frame f : Frame.getFrames())
			if ("Device Tester".equals(f.getTitle())) window = (JFrame) f;
		assertNotNull(window);
		Container content = window.getContentPane();
		JTextArea output = (JTextArea) find(content, "Output");
		for (String button : new String[] { "Open", "Claim", "DeviceEnabled", "Open Drawer" }) {
			AbstractButton b = (AbstractButton) find(content, button);
			SwingUtilities.invokeAndWait(b::doClick);
		}
		// GPO1 is set to "1" before the first Drawer State click and to "0" before the second,
		// which gives "drawer is open" and then "drawer is closed".
		Files.writeString(gpo1, "1");
		SwingUtilities.invokeAndWait(((AbstractButton) find(content, "Drawer State"))::doClick);
		Files.writeString(gpo1, "0");
		for (String button : new String[] { "Drawer State", "Release", "Close" })
			SwingUtilities.invokeAndWait(((AbstractButton) find(content, button))::doClick);
		assertEquals("Open: opened CashDrawer1\nClaim: claimed\nDeviceEnabled: DeviceEnabled = true\n"
				+ "Open Drawer: drawer opened\nDrawer State: drawer is open\nDrawer State: drawer is closed\n"
				+ "Release: released\nClose: closed\n", output.getText());
		window.dispose();
	}
}
