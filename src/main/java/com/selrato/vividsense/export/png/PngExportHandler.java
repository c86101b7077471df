/*
 * Produces a PNG export response from chart generation. The inherited generateExportChart call
 * yields a list of input streams, and exactly one stream becomes the response body, named
 * dashboard.png with MIME type image/png. Any other outcome raises ExportingException.
 */
package com.selrato.vividsense.export.png;

import com.selrato.vividsense.export.ExportingException;
import com.selrato.vividsense.export.IVividExportHandler;
import com.selrato.vividsense.export.phantom.AbstractPhantomExportHandler;

import java.io.InputStream;
import java.util.List;

/**
 * concrete implementation of {@link IVividExportHandler} for PNG export
 * 
 */
public class PngExportHandler extends AbstractPhantomExportHandler {
    /** Export type "png" */
    private static final String EXPORT_TYPE = "png";

    @Override
    public ExportResponse export(final ExportParams params) throws ExportingException {

        ExportResponse exportResponse = null;
        final List<InputStream> files = generateExportChart(params);

        if ((files != null) && !files.isEmpty()) {
            // Only a single stream is accepted. For example, a list of two streams falls to the
            // else branch and fails.
            if (files.size() == 1) {
                final InputStream istream = files.get(0);
                exportResponse = new ExportResponse().setFileName("dashboard.png").setMimeType("image/png")
                        .setInputStream(istream);
            } else {
                // Every stream goes to closeStreams before throwing, because the caller receives
                // none of them.
                closeStreams(files);
                throw new ExportingException("unable to export values");
            }
        } else {
            throw new ExportingException("unable to export :: unknown error");
        }

        // Never null here, because every other path throws.
        return exportResponse;
    }
}
