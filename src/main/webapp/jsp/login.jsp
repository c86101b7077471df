<%@ page contentType="text/html;charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>VividSense - login</title></head>
<body>
<% if (request.getParameter("error") != null) { %><p class="error">Wrong user name or password.</p><% } %>
<form method="post" action="${pageContext.request.contextPath}/login">
<label>User <input type="text" name="username"></label>
<label>Password <input type="password" name="password"></label>
<button type="submit">Log in</button>
</form>
</body>
</html>
