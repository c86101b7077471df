/*
 * Defines the contract for export handlers: a caller builds an ExportParams with chained calls,
 * passes it to export, and reads the file name, MIME type and content stream from the returned
 * ExportResponse. Both holder classes are nested in an interface, so they are implicitly static
 * and public and can be created without a handler instance. Every setter and adder returns the
 * same object, which lets the parameters be built in one fluent expression. ExportParams keeps
 * list and map fields that grow through adders, while ExportResponse only carries values set on
 * it.
 */
package com.selrato.vividsense.export;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface IVividExportHandler {

    /**
     * Turns the filled parameters into a response; failures surface as the checked
     * ExportingException.
     */
    public ExportResponse export(ExportParams params) throws ExportingException;

    public final class ExportParams {
        private HttpServletRequest request;

        private String applicationName;

        private String type;

        /**
         * Starts empty and grows only through addDashboard; getDashboards returns this same list,
         * so changes made through it change these params.
         */
        private List<String> dashboards = new ArrayList<String>();

        /**
         * Starts empty and grows through addWidgets; getWidgets returns this same list rather than
         * a copy.
         */
        private List<String> widgets = new ArrayList<String>();

        /**
         * LinkedHashMap keeps keys in first-insertion order, which toString and any iteration
         * follow; each key maps to every value added for it.
         */
        private Map<String, List<Object>> params = new LinkedHashMap<String, List<Object>>();

        /**
         * @return the request
         */
        public HttpServletRequest getRequest() {
            return request;
        }

        /**
         * @param request
         *            the request to set
         */
        public ExportParams setRequest(HttpServletRequest request) {
            this.request = request;
            return this;
        }

        /**
         * @return the applicationName
         */
        public String getApplicationName() {
            return applicationName;
        }

        /**
         * @param applicationName
         *            the applicationName to set
         */
        public ExportParams setApplicationName(String applicationName) {
            this.applicationName = applicationName;
            return this;
        }

        /**
         * @return the dashboards
         */
        public List<String> getDashboards() {
            return dashboards;
        }

        /**
         * @param page
         *            the dashboard to add
         */
        public ExportParams addDashboard(String page) {
            this.dashboards.add(page);
            return this;
        }

        /**
         * @return the widgets
         */
        public List<String> getWidgets() {
            return widgets;
        }

        /**
         * @param widget
         *            the widget to add
         */
        public ExportParams addWidgets(String widget) {
            this.widgets.add(widget);
            return this;
        }

        /**
         * @return the params
         */
        public Map<String, List<Object>> getParams() {
            return params;
        }

        /**
         * Appends a value to the list kept for the given key.
         */
        public ExportParams addParam(String key, String value) {

            // The first value for a key creates its list, so later adds append; for example
            // addParam("x","1") then addParam("x","2") leaves x mapped to [1, 2], with duplicates
            // kept.
            if (!this.params.containsKey(key)) {
                this.params.put(key, new ArrayList<Object>());
            }

            this.params.get(key).add(value);

            return this;
        }

        /**
         * @return the type
         */
        public String getType() {
            return type;
        }

        /**
         * @param type
         *            the type to set
         */
        public ExportParams setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Unlike the lists above, this stays null until setUserRoles is called, and the given list
         * is stored as it is.
         */
        private List<String> userRoles;

        /**
         * @return the user roles
         */
        public List<String> getUserRoles() {
            return userRoles;
        }

        public ExportParams setUserRoles(List<String> user) {
            this.userRoles = user;
            return this;
        }

        /**
         * userRoles is not part of this text.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ExportParams [request=");
            builder.append(request);
            builder.append(", applicationName=");
            builder.append(applicationName);
            builder.append(", type=");
            builder.append(type);
            builder.append(", dashboards=");
            builder.append(dashboards);
            builder.append(", widgets=");
            builder.append(widgets);
            builder.append(", params=");
            builder.append(params);
            builder.append("]");
            return builder.toString();
        }

    }

    public final class ExportResponse {
        private String fileName;

        private String mimeType;

        /**
         * Stored as given and returned unchanged by getInputStream; nothing in this class reads
         * from it.
         */
        private InputStream istream;

        /**
         * All three fields start as null until their setters are called.
         */
        public ExportResponse() {
        }

        /**
         * @return the fileName
         */
        public String getFileName() {
            return fileName;
        }

        /**
         * @param fileName
         *            the fileName to set
         */
        public ExportResponse setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * @return the mimeType
         */
        public String getMimeType() {
            return mimeType;
        }

        /**
         * @param mimeType
         *            the mimeType to set
         */
        public ExportResponse setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        /**
         * @return the istream
         */
        public InputStream getInputStream() {
            return istream;
        }

        /**
         * @param istream
         *            the istream to set
         */
        public ExportResponse setInputStream(InputStream istream) {
            this.istream = istream;
            return this;
        }

    }

}
