package com.selrato.vividsense.common.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * this utility class can resolve files from other locations beyond the file system
 * such as the class path.
 * a path index key is used to identify the source of a resource.
 * for instance  file:/home/file.txt  identifies the actual file system file /home/file.txt
 * classpath:/file.txt identifies the file file.txt which is placed directly on the classpath.
 * chaining index keys (such as file:classpath:bootstrap.xml) is not supported.
 */
public final class FileUtil {
    private final static Map<String, PathResolver> PATH_RESOLVER = new LinkedHashMap<>();
    private final static Logger LOGGER = LoggerFactory.getLogger(FileUtil.class);

    /**
     * A later registration under an existing key replaces the earlier resolver, including the
     * built-in classpath and file resolvers.
     */
    public static final void registerPathResolver(String key,
            PathResolver resolver) {
        if (key == null || resolver == null) {
            throw new IllegalArgumentException(
                    "key and pathresolver cannot be null");
        }
        PATH_RESOLVER.put(key, resolver);

    }

    private FileUtil() {
    }

    /***
     * resolves the file using the file system if the user supplied
     * path is not qualified. A qualified path has a file identifier as
     * described above. 
     * if the filePath has no known identifier, then it is treated as 
     * regular filesystem resource.
     *  
     * @param filePath the path, optionally prefixed with a resolver key
     * @return the resolved path
     * @throws FileNotFoundException if the path cannot be resolved
     */
    public final static Path resolveFilePath(final String filePath)
            throws FileNotFoundException {
        // The guard skips building the message string when debug logging is off.
        if(LOGGER.isDebugEnabled()){
            LOGGER.debug("resolving file path for :"+filePath);
        }
        if (filePath == null) {
            throw new IllegalArgumentException("filePath cannot be null");
        }
        // Limit 2 splits only at the first colon, so "file:C:/data/a.txt" gives key "file" and
        // path "C:/data/a.txt". A string without a colon yields one part.
        String[] parts = filePath.split(":", 2);
        
        
        PathResolver resolver = parts.length > 1 ? PATH_RESOLVER.get(parts[0]) : null;
        
        // An unregistered prefix, such as the drive letter in "C:\data", falls back to treating
        // the whole string as a file system path.
        if (resolver == null) {
            if(LOGGER.isDebugEnabled()){
                LOGGER.debug("no file path resolver found for path type: "+parts[0]);
                LOGGER.debug("using standard file system");
            }
            
            try{
                return Paths.get(filePath);
            }catch(InvalidPathException e){
                
                throw new FileNotFoundException(filePath);
            }
        }
        try {
            // The resolver receives only the text after the key. Any I/O failure is reported as a
            // FileNotFoundException naming that text.
            return resolver.resolvePath(parts[1]);
        } catch (IOException e) {
            throw new FileNotFoundException(parts[1]);
        }

    }
    
    /**
     * Unlike resolveFilePath, there is no file system fallback here, so the path must start with a
     * registered key.
     */
    public final static InputStream getStream(final String filePath) throws IOException{
        String[] parts = filePath.split(":", 2);
        PathResolver resolver = parts.length > 1 ? PATH_RESOLVER.get(parts[0]) : null;
        if(resolver==null){
            throw new IllegalStateException("unknown path resolver :"+parts[0]);
        }
        
        return resolver.getInputStream(parts[1]);
    }
    
    public final static OutputStream getOutputStream(final String filePath) throws IOException{
        String[] parts = filePath.split(":", 2);
        PathResolver resolver = parts.length > 1 ? PATH_RESOLVER.get(parts[0]) : null;
        if(resolver==null){
            throw new IllegalStateException("unknown path resolver :"+parts[0]);
        }
        
        return resolver.getOutputStream(parts[1]);
    }

    
    
    private final static class ClasspathPathResolver implements PathResolver {
        public ClasspathPathResolver() {
            PATH_RESOLVER.put("classpath", this);
        }

        @Override
        public Path resolvePath(String path) throws IOException {
            URL url = null;
            // Class loader resource names are relative, so a leading slash is dropped.
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            url = Thread.currentThread().getContextClassLoader()
                    .getResource(path);

            try {
                if (url != null) {

                    // Paths.get(URI) needs an installed file system provider for the URL's scheme.
                    return Paths.get(url.toURI());
                }
            } catch (URISyntaxException e) {
                throw new IOException("illegal url syntex :"+url);
            } catch (FileSystemNotFoundException e) {
                throw new FileNotFoundException(path);
            }
            throw new FileNotFoundException(path);
        }

        @Override
        public InputStream getInputStream(String path) throws IOException {
            // class loader resource names must not start with a slash
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            // Returns null, not an exception, when no such resource exists.
            return Thread.currentThread().getContextClassLoader()
                    .getResourceAsStream(path);
        }

        @Override
        public OutputStream getOutputStream(String path) throws IOException {
            // Only an existing resource can be written, because resolvePath throws when the class
            // loader finds none.
            return Files.newOutputStream(resolvePath(path));
        }

    }
    
    private final static class FilesytemPathResolver implements PathResolver {
        public FilesytemPathResolver() {
            PATH_RESOLVER.put("file", this);
        }

        @Override
        public Path resolvePath(String path) throws IOException {
            return Paths.get(path);
        }

        @Override
        public InputStream getInputStream(String path) throws IOException {
            return Files.newInputStream(resolvePath(path));
        }

        @Override
        public OutputStream getOutputStream(String path) throws IOException {
            return Files.newOutputStream(resolvePath(path));
        }
        

    }
    static {
        // Each constructor registers itself in PATH_RESOLVER. Static initialisers run in text
        // order, so this block must stay below the map's declaration, or the map would still be
        // null.
        new ClasspathPathResolver();
        new FilesytemPathResolver();
    }

    public static interface PathResolver {
        public Path resolvePath(String path) throws IOException;
        public InputStream getInputStream(String path) throws IOException;
        public OutputStream getOutputStream(String path) throws IOException;
    }

}
