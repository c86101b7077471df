/*
 * Opens a data stream source for an id and configuration properties, and is itself closeable.
 */
package com.selrato.vividsense.datasource.stream;

import com.selrato.vividsense.datasource.IVividData;

import java.io.Closeable;
import java.util.Properties;

public interface IVividStreamSourceFactory extends Closeable {

  public IVividStreamSource<IVividData> connect(String id, Properties config) throws Exception;

}
