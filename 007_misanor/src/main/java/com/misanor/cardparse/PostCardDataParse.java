/*
 * Reads the fields of a magnetic-stripe track 1 or track 2 into public strings. body() trims the
 * bytes and drops a leading start sentinel and a trailing '?'. parseTrack1 then splits on '^' and
 * parseTrack2 on the first '='. A parse that finds the fixed-width parts too short returns false
 * and sets nothing, and fields a parse does not set keep their earlier values.
 */
package com.misanor.cardparse;

/**
 * Reads the fields of ISO bank card tracks, given with or without their sentinels.
 * Track 1: format code B, account number, ^, name SURNAME/FIRST MIDDLE.TITLE (a suffix after a
 * space in the surname), ^, expiration YYMM, service code, discretionary data.
 * Track 2: account number, =, expiration YYMM, service code, discretionary data.
 */
public class PostCardDataParse {
	public String accountNumber = "";
	public String expirationDate = "";
	public String firstName = "";
	public String middleInitial = "";
	public String suffix = "";
	public String surname = "";
	public String title = "";
	public String serviceCode = "";
	public String track1DiscretionaryData = "";
	public String track2DiscretionaryData = "";

	public PostCardDataParse() {
	}

	private static String body(byte[] track, char start) {
		String text = new String(track).trim();
		// The start sentinel is dropped only if it matches the expected one, so bare tracks pass
		// through unchanged.
		if (text.length() > 0 && text.charAt(0) == start) text = text.substring(1);
		if (text.endsWith("?")) text = text.substring(0, text.length() - 1);
		return text;
	}

	public boolean parseTrack1(byte[] track1) {
		String text = body(track1, '%');
		// The -1 limit keeps trailing empty fields, so "B1^A/B^" yields three parts and is then
		// rejected for its empty third part.
		String[] parts = text.split("\\^", -1);
		// The third part needs 7 characters: 4 for YYMM and 3 for the service code.
		if (parts.length < 3 || parts[0].length() < 2 || parts[0].charAt(0) != 'B' || parts[2].length() < 7)
			return false;
		accountNumber = parts[0].substring(1).replace(" ", "");
		String name = parts[1].trim();
		int slash = name.indexOf('/');
		String last = slash < 0 ? name : name.substring(0, slash);
		String rest = slash < 0 ? "" : name.substring(slash + 1).trim();
		// For "SMITH JR/ANNA M.DR": last is "SMITH JR" and rest is "ANNA M.DR", giving surname
		// SMITH, suffix JR, title DR and given names "ANNA M".
		int space = last.indexOf(' ');
		surname = space < 0 ? last : last.substring(0, space);
		suffix = space < 0 ? "" : last.substring(space + 1).trim();
		int dot = rest.indexOf('.');
		title = dot < 0 ? "" : rest.substring(dot + 1).trim();
		String given = dot < 0 ? rest : rest.substring(0, dot);
		// An empty given part splits to one empty string, so firstName becomes "".
		String[] names = given.trim().split(" +");
		firstName = names[0];
		middleInitial = names.length > 1 ? names[1].substring(0, 1) : "";
		expirationDate = parts[2].substring(0, 4);
		serviceCode = parts[2].substring(4, 7);
		track1DiscretionaryData = parts[2].substring(7);
		return true;
	}

	public boolean parseTrack2(byte[] track2) {
		String text = body(track2, ';');
		int separator = text.indexOf('=');
		// The check rejects a missing '=' (-1) or an empty account (0) and needs 7 characters
		// after it. For "5500000000000004=28062015555" the separator is at 16, giving 2806, 201
		// and 5555.
		if (separator < 1 || text.length() < separator + 8) return false;
		accountNumber = text.substring(0, separator);
		expirationDate = text.substring(separator + 1, separator + 5);
		serviceCode = text.substring(separator + 5, separator + 8);
		track2DiscretionaryData = text.substring(separator + 8);
		return true;
	}
}
