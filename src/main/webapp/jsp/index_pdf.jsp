<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.Map" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<meta name="_csrf" content="${_csrf}">
<meta name="_csrf_header" content="${_csrf_header}">
<title>VividSense export</title>
</head>
<body>
<h1><%= org.apache.commons.lang3.StringEscapeUtils.escapeHtml4(String.valueOf(request.getParameter("widget"))) %></h1>
<ul>
<% for (Map.Entry<String, String[]> e : request.getParameterMap().entrySet()) {
	if ("widget".equals(e.getKey()) || "exportType".equals(e.getKey())) continue;
	for (String v : e.getValue()) { %>
<li><%= org.apache.commons.lang3.StringEscapeUtils.escapeHtml4(e.getKey() + " = " + v) %></li>
<% } } %>
</ul>
<script id="layout" type="application/json">${it.layout}</script>
</body>
</html>
