package com.selrato.vividsense.datasource.stream;

import java.io.Closeable;
import java.io.Serializable;

/**
 * processor object for stream. use to define how the stream should be
 * processed.
 *
 * @param <T>
 *          data type
 */
public interface IVividStreamSink<T extends Serializable> extends Closeable {

  /**
   * method to process the data available in the stream.
   * 
   * @param t
   *          the data item
   * @param reference
   *          reference to stream that called this processor.
   */
  void process(T t, IVividStream<T> reference);

  /** whether this processor is closed. */
  boolean isClosed();
}
