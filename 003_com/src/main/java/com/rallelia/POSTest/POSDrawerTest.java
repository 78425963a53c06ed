package com.rallelia.POSTest;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.border.BevelBorder;

public class POSDrawerTest extends JMenuBar {

	private static final long serialVersionUID = 2025128872901159912L;
	
	private JMenuBar menubar = new JMenuBar();

	private JMenuItem Exit;
	// Native library backing the drawer device
	static {
		// Runs when the class loads, before main, so a missing library throws UnsatisfiedLinkError
		// and no window opens.
		System.loadLibrary("Drawer");
	}
	
	//Opens up a menu to exit the program
	public POSDrawerTest() {
		JMenu FileMenu = new JMenu("File");
		menubar.add(FileMenu);
		menubar.setBorder(new BevelBorder(BevelBorder.RAISED));

		Exit = new JMenuItem("Exit");
		FileMenu.add(Exit);

		// A Swing component has one parent, so this moves FileMenu from menubar onto this bar,
		// which main installs.
		add(FileMenu);

		hookUpEvents();

	}

	//Exit Action
	private void hookUpEvents() {
		Exit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.exit(0);
			}
		});
	}

	// The main function of the class runs the program and opens a GUI to do
	// different device functions
	public static void main(String[] args) {

		POSDrawerTestGUI gui = new POSDrawerTestGUI();
		JFrame window = new JFrame();
		window.setTitle("Device Tester");
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setJMenuBar(new POSDrawerTest());

		// Add panel to content pane of window
		window.getContentPane().add(gui, BorderLayout.CENTER);
		window.pack();
		// Called after pack, so this fixed size replaces the packed one.
		window.setSize(850, 700);
		window.setVisible(true);

	}
}
