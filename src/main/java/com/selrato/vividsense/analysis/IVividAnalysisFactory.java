/*
 * Declares a closeable factory that builds an analysis from a connect string and connection
 * properties.
 */
package com.selrato.vividsense.analysis;

import java.io.Closeable;
import java.util.Properties;

public interface IVividAnalysisFactory extends Closeable {
    IVividAnalysis connect(final String connectString, final Properties connProps) throws Exception;
}
