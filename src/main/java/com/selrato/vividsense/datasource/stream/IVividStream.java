package com.selrato.vividsense.datasource.stream;

import java.io.Closeable;
import java.io.Serializable;

/**
 * inputstream class for reading data.
 *
 * @param <T>
 *          data type
 */
public interface IVividStream<T extends Serializable> extends Closeable {
  /**
   * id of the stream in the streamsource.
   * 
   * @return the stream id
   */
  public String getId();

  /**
   * add processor which is called when next data is available for this stream.
   * Processor should be part of the stream or should be removed from stream
   * when the processor is not needed anymore.
   * 
   * @param processor
   *          the processor to add
   */
  void apply(IVividStreamSink<T> processor);

  /**
   * AbstractRunnableStreamSource uses this to prune streams from its list the next time
   * createStream is called.
   */
  boolean isClosed();

}
