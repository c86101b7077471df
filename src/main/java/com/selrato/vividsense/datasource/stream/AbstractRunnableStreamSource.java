/*
 * Builds polling streams from queries and runs each on a thread from a cached pool as soon as it
 * is made. createStream first drops streams that report closed, then asks the subclass for a new
 * stream, records it in the queue and submits it. close marks the source closed, closes every
 * recorded stream and stops the pool; after that createStream fails its state check. getAll
 * returns an unmodifiable snapshot of the queue.
 */
package com.selrato.vividsense.datasource.stream;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * abstract implementation of {@link IVividStreamSource}. The stream instances
 * returned by this class must be of type {@link AbstractRunnableStream}.
 */
public abstract class AbstractRunnableStreamSource<T extends Serializable> implements IVividStreamSource<T> {

  private final BlockingQueue<AbstractRunnableStream<T>> streams = new LinkedBlockingQueue<>();

  /**
   * Starts true and is cleared by the constructor, so createStream refuses only after close or
   * doClose.
   */
  private volatile boolean close = true;
  private final ExecutorService executors = Executors
      .newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat("AbstractStreamThreadExecutor-%d").build());

  public AbstractRunnableStreamSource() {
    close = false;
  }

  protected void doClose() {
    close = true;
  }

  @Override
  public void close() throws IOException {
    doClose();
    close = true;
    // The stream threads are interrupted by shutdownNow below.
    for (IVividStream<T> s : streams) {
      try {
        s.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    executors.shutdownNow();

  }

  protected abstract AbstractRunnableStream<T> doCreateStream(StreamQuery query) throws StreamSourceException;

  @Override
  public IVividStream<T> createStream(StreamQuery query) throws StreamSourceException {
    Preconditions.checkState(!close, "streamsource already closed");

    {
      // Closed streams are gathered first and removed afterwards, so the queue is not changed
      // while it is being iterated; with three streams of which one is closed, two remain.
      List<IVividStream<T>> closedStreams = new ArrayList<>();
      for (IVividStream<T> s : streams) {
        if (s.isClosed()) {
          closedStreams.add(s);
        }
      }
      for (IVividStream<T> s : closedStreams) {
        streams.remove(s);
      }

    }

    AbstractRunnableStream<T> s = doCreateStream(query);
    streams.add(s);
    // The stream's run loop starts fetching at once, possibly before the caller applies a
    // processor.
    executors.submit(s);
    return s;
  }

  @Override
  public Iterable<IVividStream<T>> getAll() {
    List<IVividStream<T>> list = Lists.newArrayList();
    for (AbstractRunnableStream<T> as : streams) {
      list.add(as);
    }
    return ImmutableList.copyOf(list);
  }

}
