package com.selrato.vividsense.datasource.stream;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * abstract implementation of {@link IVividStreamPipe}. the process method
 * pushes the output of {@link #doProcess(Serializable, IVividStream)} to a
 * queue and then hands the queued items to each open processor.
 * 
 * @param <I>
 *          input data type
 * @param <O>
 *          output data type
 */
public abstract class AbstractStreamPipe<I extends Serializable, O extends Serializable>
    implements IVividStreamPipe<I, O> {

  /**
   * Items pass on in arrival order; they wait here while no processor is applied, so the first
   * batch, which may come before the caller applies its processor, is not lost.
   */
  private BlockingQueue<O> q = new LinkedBlockingDeque<>();
  private volatile boolean close = true;
  private final List<IVividStreamSink<O>> processors;

  protected abstract O doProcess(I input, IVividStream<I> source);

  public AbstractStreamPipe() {
    close = false;
    processors = new ArrayList<IVividStreamSink<O>>();
  }

  @Override
  public void process(I e, IVividStream<I> ref) {
    // Calling process after close throws IllegalStateException.
    Preconditions.checkState(!close, "stream already closed");
    O o = doProcess(e, ref);
    // A null output is dropped and no processor is called.
    if (o != null) {
      q.add(o);
      notifyProcessor();
    }
  }

  protected synchronized void notifyProcessor() {
    O o;
    while (!processors.isEmpty() && (o = q.poll()) != null) {
      // Closed processors are removed after the loop, since removing from the list during
      // iteration would throw ConcurrentModificationException.
      List<IVividStreamSink<O>> pl = new ArrayList<>();

      for (IVividStreamSink<O> p : processors) {
        if (p.isClosed()) {
          pl.add(p);
        } else {
          try {
            // A failure in one processor is swallowed so the remaining processors still get the
            // item.
            p.process(o, this);
          } catch (Exception e) {

          }

        }
      }

      for (IVividStreamSink<O> p : pl) {
        processors.remove(p);
      }
    }
  }

  @Override
  public boolean isClosed() {
    return close;
  }

  /**
   * called when {@link #close()} is called.
   */
  protected abstract void doClose();

  @Override
  public void close() throws IOException {
    // A repeated close returns here, so doClose runs only once.
    if (close) {
      return;
    }
    doClose();
    close = true;
    List<IVividStreamSink<O>> ps;
    synchronized (this) {
      ps = new ArrayList<>(processors);
    }
    for (IVividStreamSink<O> p : ps) {
      try {
        if (!p.isClosed()) {
          p.close();
        }
      } catch (Exception e) {

      }
    }

  }

  @Override
  public synchronized void apply(IVividStreamSink<O> processor) {
    processors.add(processor);
    notifyProcessor();
    // A pipe that closed before the processor came, e.g. when the first batch failed, closes it
    // at once, as close would have.
    if (close && !processor.isClosed()) {
      try {
        processor.close();
      } catch (Exception e) {

      }
    }
  }

}
