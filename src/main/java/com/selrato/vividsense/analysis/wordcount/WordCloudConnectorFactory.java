/*
 * Builds a word-count analysis from connection properties. It reads a stop-word list from the
 * bundled classpath file or from STOPWORDS_FILE, one lowercased word per line, then copies every
 * property into a string map and passes both to WCAnalysis. A read failure is logged and rethrown
 * with the file name.
 */
package com.selrato.vividsense.analysis.wordcount;

import com.selrato.vividsense.analysis.IVividAnalysis;
import com.selrato.vividsense.analysis.IVividAnalysisFactory;
import com.selrato.vividsense.common.util.FileUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WordCloudConnectorFactory implements IVividAnalysisFactory {
	private static final String STOP_WORDS_FILE = "classpath:com/selrato/vividsense/analysis/wordcount/stopwords.txt";
	private static final Logger LOGGER = LoggerFactory.getLogger(WordCloudConnectorFactory.class);

	/* (non-Javadoc)
	 * @see com.selrato.vividsense.analysis.IVividAnalysisFactory#connect(java.lang.String, java.util.Properties)
	 */
	@Override
	public IVividAnalysis connect(final String applicationName, final Properties properties) throws Exception {
		String file = STOP_WORDS_FILE;

		// A STOPWORDS_FILE property replaces the bundled list rather than adding to it.
		if (properties.containsKey("STOPWORDS_FILE")) {
			file = properties.getProperty("STOPWORDS_FILE");
		}
		List<String> sw = new ArrayList<String>();
		InputStream istream = null;
		BufferedReader br = null;
		try {
			istream = FileUtil.getStream(file);
			br = new BufferedReader(new InputStreamReader(istream));
			String s = null;
			while ((s = br.readLine()) != null) {
				// Lowercased because WCAnalysis lowercases the text before checking words against
				// this list.
				sw.add(s.toLowerCase());
			}
			br.close();
		} catch (Exception e) {
			if (istream != null) {
				istream.close();
			}
			if (br != null) {
				br.close();
			}
			// The original exception is kept as the cause, so the underlying read error stays
			// visible.
			Exception e1 = new Exception(String.format("unable to read file %s", file), e);
			LOGGER.error(e1.getMessage(), e1);
			throw e1;
		}
		Map<String, String> options = new HashMap<String, String>();
		// Every property, STOPWORDS_FILE included, becomes an option, and WCAnalysis looks up keys
		// such as LIMIT in this map.
		for (Entry<Object, Object> p: properties.entrySet()) {
			options.put(p.getKey().toString(), p.getValue().toString());
		}
		return new WCAnalysis(sw, options);
	}

	/* (non-Javadoc)
	 * @see com.selrato.vividsense.analysis.IVividAnalysisFactory#close()
	 */
	@Override
	public void close() {
	}
}
