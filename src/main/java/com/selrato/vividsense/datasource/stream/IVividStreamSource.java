package com.selrato.vividsense.datasource.stream;

import com.selrato.vividsense.datasource.Query;

import java.io.Closeable;
import java.io.Serializable;

/**
 * source that gets streams of data.
 *
 * @param <T>
 *          data type
 */
public interface IVividStreamSource<T extends Serializable> extends Closeable {

  /**
   * streamquery for streams.
   */
  final class StreamQuery extends Query {

    /**
     * The query text goes to the Query base unchanged; StreamSourceException stores its toString
     * as error details.
     */
    public StreamQuery(String query) {
      super(query);
    }

  }

  /**
   * create a new stream using the query.
   * 
   * @param q
   *          the stream query
   * @return the new stream
   */
  public IVividStream<T> createStream(StreamQuery q) throws StreamSourceException;

  /**
   * get all streams.
   * 
   * @return all streams of this source
   */
  public Iterable<IVividStream<T>> getAll();

}
