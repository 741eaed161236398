package com.ibm.spss.textanalytics.utils;

public class StringUtil
{
	/**
	 * Puts a backslash before each character of text that is one of chars.
	 */
	public static String escape(String text, String chars)
	{
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray())
		{
			if (chars.indexOf(c) >= 0)
			{
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.toString();
	}
}
