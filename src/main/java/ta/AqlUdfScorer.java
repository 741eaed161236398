/*
 * Deduplicates and merges lists of Text values by their string content, joins up to six concepts
 * into one bracketed match string, normalizes a concept and escapes it for a descriptor. The
 * methods are independent, and only clean uses the two precompiled patterns.
 */
package ta;

import com.ibm.avatar.algebra.datamodel.FieldType;
import com.ibm.avatar.algebra.datamodel.ScalarList;
import com.ibm.avatar.algebra.datamodel.Text;
import com.ibm.spss.textanalytics.utils.StringUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Pattern;

public class AqlUdfScorer
{
	/**
	 * Matches each run of control or whitespace characters so that clean can collapse it to a
	 * single space.
	 */
	private final Pattern patternStripBlanks = Pattern.compile("[\\p{Cntrl}\\p{Space}]+");
	private final Pattern patternStripPseudotermsTags = Pattern.compile("<\\*>");
	
	public static String CHARS_TO_ESCAPE = "!&|+()";
	
	/**
	 * Keeps the first Text for each distinct string, reading list1 before list2, so [a, b] and [b,
	 * c] give [a, b, c]; repeats within list1 are dropped as well.
	 */
	public ScalarList concatLists(ScalarList list1, ScalarList list2)
	{
		ScalarList<Text> merged = ScalarList.makeScalarListFromType(FieldType.TEXT_TYPE);

		HashSet<String> matches = new HashSet<String>();
		for (Iterator<Text> it = list1.iterator(); it.hasNext();)
		{
			Text text = it.next();
			String match = text.getText();
			if (!matches.contains(match))
			{
				merged.add(text);
				matches.add(match);
			}
		}
		for (Iterator<Text> it = list2.iterator(); it.hasNext();)
		{
			Text text = it.next();
			String match = text.getText();
			if (!matches.contains(match))
			{
				merged.add(text);
				matches.add(match);
			}
		}
		
		return merged;
	}
	
	/**
	 * Uses the same first-occurrence rule as concatLists on a single list, keeping the original
	 * order.
	 */
	public ScalarList uniq(ScalarList list1)
	{
		ScalarList<Text> uniqMatches = ScalarList.makeScalarListFromType(FieldType.TEXT_TYPE);
		
		HashSet<String> matches = new HashSet<String>();
		for (Iterator<Text> it = list1.iterator(); it.hasNext();)
		{
			Text text = it.next();
			String match = text.getText();
			if (!matches.contains(match))
			{
				uniqMatches.add(text);
				matches.add(match);
			}
		}
		
		return uniqMatches;
	}
	
	/**
	 * Ignores its argument and returns a new, empty text list.
	 */
	public ScalarList emptyList(ScalarList list1)
	{
		return ScalarList.makeScalarListFromType(FieldType.TEXT_TYPE);
	}

	public String getTlaMatch(
			String concept1, 
			String concept2, 
			String concept3, 
			String concept4, 
			String concept5,
			String concept6)
	{
		StringBuffer bf = new StringBuffer();
		bf.append("[");
		
		if (concept1 != null)
		{
			bf.append(concept1);
		}
		// The first concept skips the "Null" check, so ("x", "Null", "y", null, null, null) gives
		// "[x_+_y]", while a null first concept with "b" second gives "[_+_b]".
		if (concept2 != null && !concept2.equalsIgnoreCase("Null"))
		{
			bf.append("_+_").append(concept2);
		}
		if (concept3 != null && !concept3.equalsIgnoreCase("Null"))
		{
			bf.append("_+_").append(concept3);
		}
		
		if (concept4 != null && !concept4.equalsIgnoreCase("Null"))
		{
			bf.append("_+_").append(concept4);
		}
		
		if (concept5 != null && !concept5.equalsIgnoreCase("Null"))
		{
			bf.append("_+_").append(concept5);
		}
		
		if (concept6 != null && !concept6.equalsIgnoreCase("Null"))
		{
			bf.append("_+_").append(concept6);
		}
		
		bf.append("]");

		return bf.toString();
	}
	
	public String clean(
			String concept)
	{
		String res = concept;
		// The "<*>" tags are removed before blanks are collapsed, so "Big <*> Data" becomes "Big
		// Data" and then "big data".
		if (!res.equalsIgnoreCase("Null"))
		{
			res = patternStripPseudotermsTags.matcher(res).replaceAll("");
			res = patternStripBlanks.matcher(res).replaceAll(" ").toLowerCase().trim(); 
		}
		
		return res;
	}

	public String conceptToDescriptor(
			String concept)
	{
		return StringUtil.escape(concept, CHARS_TO_ESCAPE);
	}
}
