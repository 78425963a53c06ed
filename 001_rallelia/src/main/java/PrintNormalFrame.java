/*
 * Swing window that prints the text typed in its area on the JavaPOS printer named in its field,
 * and shows the outcome in the bottom label. Each press of the button runs print(). print() takes
 * the one POSPrinter through open, claim, enable, print, cut, release and close, so the device is
 * held only while that call runs.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jpos.JposException;
import jpos.POSPrinter;
import jpos.POSPrinterConst;

/**
 * The "PrintNormal" window: prints the typed text on the printer named in its field, as
 * com.rallelia.TestSet.PrintNormalSample does (open, claim, enable, print, cut, release, close).
 */
public class PrintNormalFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	/**
	 * One control serves every press; print() closes it after each successful open, so the next
	 * press can open it again.
	 */
	private final POSPrinter printer = new POSPrinter();
	private final JTextField printerName = new JTextField("Printer0", 16);
	private final JTextArea text = new JTextArea("PrintNormal sample\n", 8, 40);
	private final JLabel status = new JLabel(" ");

	public PrintNormalFrame() {
		super("PrintNormal");
		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(new JLabel("Printer"));
		top.add(printerName);
		JButton print = new JButton("PrintNormal");
		print.addActionListener(e -> print());
		top.add(print);
		getContentPane().add(top, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
		getContentPane().add(status, BorderLayout.SOUTH);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		pack();
	}

	private void print() {
		try {
			printer.open(printerName.getText());
			// The inner try makes sure that a failed claim, enable, print or cut still closes the
			// opened device. A failed open skips the close and goes straight to the catch.
			try {
				printer.claim(100);
				printer.setDeviceEnabled(true);
				// Three extra line feeds follow the text before the cut. With the default text
				// this gives "PrintNormal sample" followed by four line ends.
				printer.printNormal(POSPrinterConst.PTR_S_RECEIPT, text.getText() + "\n\n\n");
				printer.cutPaper(90);
				printer.release();
			} finally {
				printer.close();
			}
			// Reached only when every step and the close succeeded; any JposException replaces
			// this with its message.
			status.setText("Printed on " + printerName.getText());
		} catch (JposException e) {
			status.setText("Failed: " + e.getMessage());
		}
	}
}
