package com.belnonex.device;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Runs one shell command line through "sh -c", so that redirections such as "echo 0 > file" work,
 * and returns what it printed. A command that exits with an error throws, with its error output.
 */
public class ShellExecuter {

	public ShellExecuter() {
	}

	public String executeCommand(String command) throws Exception {
		Process p = new ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start();
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		try (InputStream in = p.getInputStream()) {
			in.transferTo(output);
		}
		if (p.waitFor() != 0) {
			throw new Exception("Command failed: " + command + ": " + output.toString().trim());
		}
		return output.toString();
	}
}
