<!DOCTYPE html>
<html>
<head><title>EJB pool test</title></head>
<body>
<h1>EJB pool test</h1>
<a href="TestServlet?operation=CreateStatelessBean">CreateStatelessBean</a>
</body>
</html>
