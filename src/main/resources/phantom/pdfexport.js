// Renders one export page: phantomjs pdfexport.js <url> <output file> <JSESSIONID> <cookie domain> <cookie path>
// The page is opened with the session cookie, so it is served to the logged-in user; the output
// file's extension (png, jpeg, gif, svg, pdf) names the format.
var system = require('system');
var page = require('webpage').create();
var url = system.args[1], output = system.args[2];

if (system.args[3]) {
	phantom.addCookie({ name: 'JSESSIONID', value: system.args[3], domain: system.args[4], path: system.args[5] || '/' });
}
page.viewportSize = { width: 1280, height: 800 };
page.paperSize = { format: 'A4', orientation: 'portrait', margin: '1cm' };

page.open(url, function (status) {
	if (status !== 'success') {
		console.error('unable to load ' + url);
		phantom.exit(1);
		return;
	}
	// leave the page's scripts time to draw the widget
	window.setTimeout(function () {
		page.render(output, { format: output.split('.').pop().toLowerCase() });
		phantom.exit(0);
	}, 1000);
});
