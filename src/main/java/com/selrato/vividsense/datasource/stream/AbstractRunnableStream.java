package com.selrato.vividsense.datasource.stream;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * runnable stream that fetches data on each {@link #run()} iteration and
 * sleeps for the batch size (in milliseconds) between iterations. fetched data
 * is put on an internal queue, which is then drained to the processors.
 * 
 * closed processors are managed and removed from the list of processor
 */
public abstract class AbstractRunnableStream<T extends Serializable> implements IVividStream<T>, Runnable {
  private static final Logger LOGGER = LoggerFactory.getLogger(AbstractRunnableStream.class);

  /**
   * internal queue.
   */
  private LinkedBlockingQueue<T> stream = new LinkedBlockingQueue<>();
  /**
   * list of registered processor.
   */
  protected final List<IVividStreamSink<T>> processors;

  /**
   * Closed processors are gathered here during the loop and removed afterwards, because removing
   * from the processors list while iterating it would throw ConcurrentModificationException.
   */
  private final List<IVividStreamSink<T>> closedProcessors;

  /**
   * flag to controll run.
   */
  private volatile boolean closed = true;

  /**
   * Milliseconds to sleep between fetches; the default of 1000 means at most one fetch per second,
   * plus the time getData takes.
   */
  private volatile long batchSize = 1000;

  public AbstractRunnableStream() {
    closed = false;
    processors = new CopyOnWriteArrayList<IVividStreamSink<T>>();
    closedProcessors = new ArrayList<IVividStreamSink<T>>();
  }

  @Override
  public void apply(IVividStreamSink<T> reader) {
    processors.add(reader);
    callProcessors();
    // A stream that closed before the processor came, e.g. when the first batch failed, closes it
    // at once, as close would have.
    if (closed && !reader.isClosed()) {
      try {
        reader.close();
      } catch (Exception e) {
        LOGGER.error("unable to close processor ", e);
      }
    }
  }

  /**
   * called when stream is closed explicitly.
   */
  protected void doClose() {

  }

  @Override
  public void close() throws IOException {
    // A second close returns here, so doClose and the processors' close run at most once.
    if (closed) {
      return;
    }

    doClose();

    closed = true;

    for (IVividStreamSink<T> p : processors) {
      try {
        if (!p.isClosed()) {
          p.close();
        }
      } catch (Exception e) {
        LOGGER.error("unable to close processor ", e);
      }
    }
  }

  /**
   * pop the queue and invoke the processor on each item available on the
   * internal queue. Items wait there while no processor is applied, so a first batch that comes
   * before the caller applies its processor is not lost.
   */
  protected synchronized void callProcessors() {
    T t = null;
    while (!processors.isEmpty() && !stream.isEmpty()) {
      t = stream.poll();
      for (IVividStreamSink<T> p : processors) {
        try {
          if (!p.isClosed()) {
            p.process(t, this);
          } else {
            // A closed processor is skipped for this item and removed once every processor has
            // seen it.
            closedProcessors.add(p);
          }

        } catch (Exception e) {
          LOGGER.error("unable to call processor", e);
        }
      }
      if (!closedProcessors.isEmpty()) {

        for (IVividStreamSink<T> p : closedProcessors) {
          processors.remove(p);
        }
        closedProcessors.clear();
      }
    }
  }

  /**
   * get the item to be pushed to processors. the method gets called every time
   * an iteration of {@link #run()} method occurs.
   * 
   * @return the next item, or null if none is available
   * @throws StreamSourceException
   *           when the data cannot be fetched; this stops the stream
   */
  protected abstract T getData() throws StreamSourceException;

  /**
   * push data to queue.
   * 
   * @throws StreamSourceException
   *           when the data cannot be fetched
   */
  private void push() throws StreamSourceException {
    T data = getData();
    // A null result means nothing is available this round; the loop sleeps and tries again.
    if (data != null) {
      stream.add(data);
      callProcessors();
    }

  }

  @Override
  public void run() {
    while (!closed) {
      try {
        push();
      } catch (StreamSourceException e) {
        LOGGER.error("unable to get stream data", e);
        // A fetch failure ends the loop by closing the stream.
        try {
          close();
        } catch (IOException ex) {
          LOGGER.error("unable to close stream ", ex);
        }
      }
      // The sleep is skipped once closed so the thread exits at once.
      if (!closed) {
        try {
          Thread.sleep(batchSize);
        } catch (InterruptedException e) {
          LOGGER.error("closing stream ", e);
          // shutdownNow on the source interrupts this sleep, which is how source close stops
          // running streams.
          closed = true;
        }
      }
    }
  }

  protected void setBatchSize(long size) {
    batchSize = size;
  }

  protected long getBatchSize() {
    return batchSize;
  }

  @Override
  public boolean isClosed() {
    return closed;
  }

}
