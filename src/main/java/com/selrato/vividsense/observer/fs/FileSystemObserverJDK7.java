/*
 * Watches a set of paths and passes created, deleted and updated entries on to registered
 * listeners. Each root gets its own Watcher thread with its own WatchService: a directory is
 * registered with its whole subtree, while a file is watched through its parent directory. The
 * Watcher thread maps each native event to a FileSystemEvent and calls notifyEvent, which gives
 * every listener the absolute path. Events only arrive after start; stop closes every service so
 * each thread ends.
 */
package com.selrato.vividsense.observer.fs;

import static java.nio.file.LinkOption.NOFOLLOW_LINKS;
import static java.nio.file.StandardWatchEventKinds.ENTRY_CREATE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_DELETE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_MODIFY;
import static java.nio.file.StandardWatchEventKinds.OVERFLOW;

import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.selrato.vividsense.observer.fs.IFileSystemChangedListener.FileSystemEvent;

public final class FileSystemObserverJDK7 implements IFileSystemObserver {
	private static final Logger LOGGER = LoggerFactory.getLogger(FileSystemObserverJDK7.class);
	/**
	 * Copy-on-write lets listeners be added or removed on other threads while a Watcher thread
	 * iterates them in notifyEvent.
	 */
	private final List<IFileSystemChangedListener> listeners = new CopyOnWriteArrayList<>();
	/**
	 * Roots for start(); it stays null after the no-argument constructor until setFiles or
	 * start(Path) fills it, and start(Path) appends each new root.
	 */
	private List<Path> files;

	public List<Path> getFiles() {
		return files;
	}

	public void setFiles(Collection<Path> files) {
		// The copy means later changes to the caller's collection do not reach the list, and a new
		// list only affects the next start().
		this.files = new ArrayList<>(files);
	}

	
	/**
	 * Holds at most one Watcher per root, because start(Path) replaces a stopped one instead of
	 * adding a second.
	 */
	private final List<Watcher> watchers = new ArrayList<Watcher>();
	/**
	 * Static, so start() is serialised across all observer instances, not just calls on one
	 * object.
	 */
	private static Object synchronze = new Object();

	public FileSystemObserverJDK7(Collection<Path> file) {
		this.files = new ArrayList<>(file);
	}

	public FileSystemObserverJDK7() {
	}

	@Override
	public void stop() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("stopping Filesystem watcher");
		}
		if (!watchers.isEmpty()) {
			
			// Stopped watchers stay listed, so start(Path) can later find and replace them.
			for (Watcher w : watchers) {
				w.stopWatcher();
			}
		}
	}

	public void stop(Path p) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("stopping Filesystem watcher for key :" + p);
		}
		if (!watchers.isEmpty()) {
			for (Watcher w : watchers) {
				// Roots match by Path.equals, so a relative and an absolute spelling of the same
				// path do not match.
				if (w.getRoot().equals(p))
					w.stopWatcher();
			}
		}
	}

	@Override
	public void start() throws IOException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("starting Filesystem watcher for : " + getFiles());
		}
		synchronized (synchronze) {
			for (Path path : getFiles()) {
				start(path);
			}
		}
	}

	/**
	 * A root whose watcher runs is left alone; a stopped watcher, whose thread cannot start again,
	 * is replaced by a new one, so a root is never listed twice. A null path is ignored. A directory is watched together with all its subdirectories.
	 */
	public void start(Path p) throws IOException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("starting Filesystem watcher for key :" + p);
		}
		Watcher stale = null;
		for (Watcher w : watchers) {
			if (w.getRoot().equals(p)) {
				if (w.isStarted())
					return;
				stale = w;
			}
		}

		if (p != null) {
			// A file or a path that is not a directory is watched non-recursively through its
			// parent.
			boolean recursive = false;
			if (p.toFile().isDirectory()) {
				recursive = true;
			}
			Watcher watcher = new Watcher(this, p, recursive);
			if (files == null)
				files = new ArrayList<>();
			// If the Watcher constructor throws IOException, neither watchers nor files change.
			watcher.start();
			watchers.remove(stale);
			watchers.add(watcher);
			if (!files.contains(p))
				files.add(p);
		}
	}

	@Override
	public void addListener(IFileSystemChangedListener listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}

	@Override
	public void removeListener(IFileSystemChangedListener listener) {
		if (listener != null) {
			listeners.remove(listener);
		}
	}

	/**
	 * Runs on the Watcher thread; an exception from one listener is logged and the remaining
	 * listeners are still called.
	 */
	private void notifyEvent(FileSystemEvent fse, Path name) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("notifying event handlers :" + listeners.size());
		}
		for (IFileSystemChangedListener listener : listeners) {
			try {
				listener.onChage(fse, name.toFile().getAbsolutePath());
			} catch (Exception e) {
				LOGGER.error("unable to notify listener " + listener, e);
				e.printStackTrace();;
			}
		}
	}

	private static final class Watcher extends Thread {

		private final WatchService watcher;
		/**
		 * Maps each WatchKey to its directory, because event contexts are names relative to that
		 * directory.
		 */
		private final Map<WatchKey, Path> keys;
		private final boolean recursive;
		private boolean stop;
		private final FileSystemObserverJDK7 main;
		private final Path root;

		@SuppressWarnings("unchecked")
		private static <T> WatchEvent<T> cast(WatchEvent<?> event) {
			return (WatchEvent<T>) event;
		}

		/**
		 * Register the given directory with the WatchService
		 */
		private void register(Path dir) throws IOException {
			// Registering an already registered directory returns the same key, so the put below
			// only refreshes its path.
			WatchKey key = dir.register(watcher, ENTRY_CREATE, ENTRY_DELETE, ENTRY_MODIFY);
			if (LOGGER.isTraceEnabled()) {
				Path prev = keys.get(key);
				if (prev == null) {
					LOGGER.trace(String.format("register: %s\n", dir));
				} else {
					if (!dir.equals(prev)) {
						LOGGER.trace(String.format("update: %s -> %s\n", prev, dir));
					}
				}
			}
			keys.put(key, dir);
		}

		/**
		 * Register the given directory, and all its sub-directories, with the
		 * WatchService.
		 */
		private void registerAll(final Path start) throws IOException {
			// register directory and sub-directories
			Files.walkFileTree(start, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
					register(dir);
					return FileVisitResult.CONTINUE;
				}
			});
		}

		public Watcher(FileSystemObserverJDK7 main, Path dir, boolean recursive) throws IOException {
			super("FileSystemWatcherJDK7");
			this.main = main;
			root = dir;
			watcher = FileSystems.getDefault().newWatchService();
			keys = new HashMap<WatchKey, Path>();
			this.recursive = recursive;
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Scanning %s ...\n" + dir);
			}
			// A file is watched through its directory; processEvents passes on only its own events.
			if (recursive) {
				registerAll(dir);
			} else {
				// For example, a root of conf/app.xml registers the absolute conf directory, and
				// events for sibling files are dropped in processEvents.
				register(dir.toAbsolutePath().getParent());
			}

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Scanning %s ...\n" + dir);
			}
		}

		/**
		 * @return the root
		 */
		public Path getRoot() {
			return root;
		}

		public void stopWatcher() {
			stop = true;
			try {
				watcher.close();
			} catch (Exception e) {
				// ignore
				LOGGER.debug("unable to stop filesystem observer", e);
			}

		}

		@Override
		public void run() {
			this.processEvents();
		}

		/**
		 * Also true for a watcher that has been built but has not yet run, since stop starts out
		 * false.
		 */
		public boolean isStarted() {
			return !stop;
		}

		/**
		 * Process all events for keys queued to the watcher
		 */
		void processEvents() {
			stop = false;
			while (!stop) {

				// wait for key to be signaled
				WatchKey key;
				try {
					// Blocks until a key is signalled; stopWatcher's close wakes it with
					// ClosedWatchServiceException, which ends the thread.
					key = watcher.take();
				} catch (InterruptedException x) {
					return;
				} catch (ClosedWatchServiceException e) {
					return;
				}

				Path dir = keys.get(key);
				if (dir == null) {
					LOGGER.error("WatchKey not recognized!!");
					continue;
				}

				for (WatchEvent<?> event : key.pollEvents()) {
					WatchEvent.Kind<?> kind = event.kind();
					// OVERFLOW means events were lost, and no listener is told about it.
					if (kind == OVERFLOW) {
						continue;
					}
					// Context for directory entry event is the file name of
					// entry
					WatchEvent<Path> ev = cast(event);
					Path name = ev.context();
					// For example, dir /data/in and name a.txt give /data/in/a.txt.
					Path child = dir.resolve(name);
					// In file mode only the root itself passes: with root conf/app.xml, an event
					// for conf/other.xml is skipped.
					if (!recursive && !child.equals(root.toAbsolutePath())) {
						continue;
					}
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug(event.kind().name() + ":" + child + "\n");
					}
					FileSystemEvent fse = null;
					if (kind == ENTRY_CREATE) {
						fse = FileSystemEvent.CREATED;
					} else if (kind == ENTRY_DELETE) {
						fse = FileSystemEvent.DELETED;
					} else if (kind == ENTRY_MODIFY) {
						fse = FileSystemEvent.UPDATED;
					}

					// Listeners are notified before a new directory's subtree is registered below.
					main.notifyEvent(fse, child);

					// if directory is created, and watching recursively, then
					// register it and its sub-directories
					if (recursive && (kind == ENTRY_CREATE)) {
						// An IOException, for example when the new directory is already gone, is
						// ignored so the loop keeps running.
						try {
							if (Files.isDirectory(child, NOFOLLOW_LINKS)) {
								registerAll(child);
							}
						} catch (IOException x) {
							// ignore
						}
					}
				}

				// reset key and remove from set if directory no longer
				// accessible
				boolean valid = key.reset();
				// A failed reset means the directory is no longer watchable; once no keys remain
				// the watcher stops itself, so start(Path) may replace it.
				if (!valid) {
					keys.remove(key);

					// all directories are inaccessible
					if (keys.isEmpty()) {
						stopWatcher();
						break;
					}
				}
			}
		}
	}
}
