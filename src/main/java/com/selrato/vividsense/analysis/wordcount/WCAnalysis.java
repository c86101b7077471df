package com.selrato.vividsense.analysis.wordcount;

import com.selrato.vividsense.analysis.IVividAnalysis;
import com.selrato.vividsense.datasource.DataSourceException;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.IVividMetaData;
import com.selrato.vividsense.datasource.VividData;
import com.selrato.vividsense.datasource.VividMetaData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WCAnalysis implements generating word counts for given textual data.
 * WordCloudConnectorFactory creates an instance of WCAnalysis. This object is then used
 * by the App Analysis manager to perform the analysis.
 * </p>
 * Expects a single input column (text) to be passed. Can have multiple output columns 
 * (see analyse() for more details)
 * <p>
 * Sample format for settings file:
 * <ul>
 * <li>{@literal COLUMN_NAME} column name which has to be converted to a word cloud</li>
 * <li>{@literal WORD_REGEX} regex object or string which is used to split the incoming text into words</li>
 * <li>{@literal LIMIT} no of items to display. -1 indicates everything</li>
 * <li>{@literal STOPWORDS_FILE} file with a list of words to ignore when doing word count
 * <li>{@literal MIN_WORD_LENGTH} ignore words less than this length.</li>
 * <li>{@literal SORT_BY} count|word</li>
 * <li>{@literal SORT_ORDER} asc|dsc</li>
 * </ul>
 * @see com.selrato.vividsense.analysis.manager.AppAnalysisManager 
 */
public class WCAnalysis implements IVividAnalysis {
	private static final Logger LOGGER = LoggerFactory.getLogger(WCAnalysis.class);

	private static final String[] INPUT_COLS = {"text"};
	private static final String[] OUTPUT_COLS = {"word", "count"};
	/**
	 * Default delimiters are spaces, punctuation, brackets and digits, so digits split words:
	 * "abc123def" yields "abc" and "def" as candidates.
	 */
	private static final Pattern WORD_REGEX = Pattern.compile("[ ,\\.\\?\"';0-9\\-_\\+=:|(){}\\[\\]%\\$@!`~\\*/#]");
	private static final int MIN_WORD_LENGTH = 2;
	private final List<String> ignoreWords;
	private final Map<String, String> options;
	
	private static final String OPTIONS_WORD_REGEX = "WORD_REGEX";
	private static final String OPTIONS_LIMIT = "LIMIT";
	private static final String OPTIONS_STOP_WORDS = "STOP_WORDS";
	private static final String OPTIONS_MIN_WORD_LENGTH = "MIN_WORD_LENGTH";
	private static final String OPTIONS_SORT_BY = "SORT_BY";
	private static final String OPTIONS_SORT_ORDER = "SORT_ORDER";

	/**
	 * Tokens are lowercased before lookup, so ignoreWords must hold lowercase entries to match.
	 */
	public WCAnalysis(final List<String> ignoreWords, final Map<String, String> options) {
		this.ignoreWords = ignoreWords;
		this.options = options;
	}

	@Override
	public void close() {
	}

	@Override
	public String[] getInputCols() {
		return INPUT_COLS;
	}

	@Override
	public String[] getOutputCols() {
		return OUTPUT_COLS;
	}

	@Override
	public IVividData analyse(final IVividData input, AnalysisOptions aOps) throws DataSourceException {
		Map<String, Long> wc = new HashMap<String, Long>();
		Pattern p = WORD_REGEX;
		int minWordLen = MIN_WORD_LENGTH;
		int len = -1;
		String sortBy = "count";
		String sortOrder = "asc";
		String[] words = null;
		List<String> extraWords = new ArrayList<String>();
		Map<String, List<String>> opts = new HashMap<String, List<String>>();

		// Factory properties become one-element lists so they share a shape with the per-call
		// options.
		for (String s: options.keySet()) {
			if (!opts.containsKey(s)) {
				opts.put(s, new ArrayList<String>());
			}
			opts.get(s).add(options.get(s));
		}

		// putAll replaces a key's whole list, so a per-call option overrides the factory property
		// of the same name. Only get(0) of each list is read below.
		if (!aOps.getOptions().isEmpty())
			opts.putAll(aOps.getOptions());

		// A non-numeric LIMIT or MIN_WORD_LENGTH throws NumberFormatException, and a bad
		// WORD_REGEX throws PatternSyntaxException, before any row is read.
		if (opts.containsKey(OPTIONS_LIMIT))
			len = Integer.parseInt(opts.get(OPTIONS_LIMIT).get(0));
		if (opts.containsKey(OPTIONS_WORD_REGEX))
			p = Pattern.compile(opts.get(OPTIONS_WORD_REGEX).get(0));
		if (opts.containsKey(OPTIONS_SORT_BY) && opts.get(OPTIONS_SORT_BY).get(0).equalsIgnoreCase("word"))
			sortBy = "word";
		if (opts.containsKey(OPTIONS_SORT_ORDER) && opts.get(OPTIONS_SORT_ORDER).get(0).equalsIgnoreCase("dsc"))
			sortOrder = "dsc";
		if (opts.containsKey(OPTIONS_MIN_WORD_LENGTH))
			minWordLen = Integer.parseInt(opts.get(OPTIONS_MIN_WORD_LENGTH).get(0));
		if (opts.containsKey(OPTIONS_STOP_WORDS)) {
			String ss = opts.get(OPTIONS_STOP_WORDS).get(0);
			// Entries are lowercased but not trimmed, so "a, b" stores " b", which never matches a
			// token.
			extraWords = Arrays.asList(ss.toLowerCase().split(","));
		}

		if (input != null && input.getVividMetaData().getColumnCount() > 0) {
			String t = null;
			for (Object[] o: input) {
				// Only the first column is read. Null or empty rows are skipped rather than
				// failing the run.
				if (o == null || o.length <= 0 || o[0] == null)
					continue;
				t = o[0].toString().toLowerCase();
				// Adjacent delimiters yield empty tokens. The length check drops them unless
				// MIN_WORD_LENGTH is 0.
				words = p.split(t);
				for (String s: words) { 
					// Filters run only on a word's first sighting. A rejected word never enters
					// the map, so later hits fall to the else branch and are rejected again.
					if (wc.containsKey(s)) {
						wc.put(s, wc.get(s) + 1);
					} else {
						if (s.length() >= minWordLen && !ignoreWords.contains(s) && !extraWords.contains(s) )
							wc.put(s, 1L);
					}
				}
			}
		}
		List<Object[]> data = new ArrayList<Object[]>();
		for (Entry<String, Long> e: wc.entrySet()) {
			data.add(new Object[]{e.getKey(), e.getValue()});
		}
		List<Class> types = new ArrayList<Class>();
		types.add(String.class);
		types.add(Long.class);
		IVividMetaData meta = new VividMetaData(Arrays.asList(OUTPUT_COLS), types);
		IVividData vd = new VividData(meta, data);
		// Defaults are ascending (true) on the count column (index 1). "word" switches to index 0
		// and "dsc" to false.
		boolean order = true;
		int cIndx = 1;

		if (sortOrder.equalsIgnoreCase("dsc"))
			order = false;
		if (sortBy.equalsIgnoreCase("word"))
			cIndx = 0;

		vd = vd.sort(order, cIndx);
		// Slicing after the sort keeps the first LIMIT rows in sort order. With the default
		// ascending count, LIMIT 3 over 10 words keeps the 3 least frequent. -1, or a limit at or
		// above the size, returns every row.
		if (len != -1 && data.size() > len) {
			vd = vd.slice(0, len);
		}
		return vd;
	}
}
