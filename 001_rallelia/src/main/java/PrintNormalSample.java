/**
 * Starts the sample by creating a PrintNormalFrame and making it visible.
 */
public class PrintNormalSample {

	public static void main(String[] args) {
		PrintNormalFrame pnf = new PrintNormalFrame();
		pnf.setVisible(true);

	}

}
