<%@ page contentType="text/html;charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<meta name="_csrf" content="${_csrf}">
<meta name="_csrf_header" content="${_csrf_header}">
<title>VividSense</title>
</head>
<body>
<div id="vividsense"></div>
<script id="layout" type="application/json">${it.layout}</script>
</body>
</html>
