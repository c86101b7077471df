/*
 * Packages the shared page render as a single JPEG download. The one rendered stream passes unread
 * into the response, and the response consumer then owns it. Two or more pages are rejected, and
 * an empty or null result is an error.
 */
package com.selrato.vividsense.export.jpeg;

import com.selrato.vividsense.export.ExportingException;
import com.selrato.vividsense.export.phantom.AbstractPhantomExportHandler;

import java.io.InputStream;
import java.util.List;

public class JpegExportHandler extends AbstractPhantomExportHandler {
	private static final String EXPORT_TYPE = "jpeg";

	@Override
	public ExportResponse export(ExportParams params) throws ExportingException {
		ExportResponse exportResponse = null;
		List<InputStream> files = generateExportChart(params);
		
		if (files!=null && !files.isEmpty()) {
			if(files.size() == 1){
				InputStream istream = files.get(0);
				exportResponse = new ExportResponse().setFileName("dashboard.jpeg")
						.setMimeType("image/jpeg").setInputStream(istream);
			}else{
				// The extra streams are closed here because a rejected export hands none of them
				// to a response.
				closeStreams(files);
				throw new ExportingException("unable to export values");
			}
		} else {
			throw new ExportingException("unable to export :: unknown error");
		}

		return exportResponse;
	}
}
