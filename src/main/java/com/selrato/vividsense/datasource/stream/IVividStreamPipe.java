package com.selrato.vividsense.datasource.stream;

import java.io.Closeable;
import java.io.Serializable;

/**
 * pipe stream object
 * 
 * @param <I>
 *          input type
 * @param <O>
 *          output type
 */
public interface IVividStreamPipe<I extends Serializable, O extends Serializable>
    extends IVividStreamSink<I>, IVividStream<O>, Closeable {

}
