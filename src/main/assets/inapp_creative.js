// The SDK's in-app template page (InAppWebView): setUpCreative draws the creative (base64 JSON:
// template.title, body, imageUrl and actionBar.actions[].label) and reports to the "Android" bridge.
function setUpCreative(encoded, setup, platform) {
  var creative = JSON.parse(decodeURIComponent(escape(atob(encoded))));
  var t = creative.template || {};
  var box = document.getElementById('creative');
  function add(tag, text, cls) {
    var e = document.createElement(tag); if (text) e.textContent = text; if (cls) e.className = cls;
    box.appendChild(e); return e;
  }
  var close = add('button', '\u00d7', 'close');
  close.onclick = function () { Android.onClose(); };
  if (t.imageUrl) { var img = add('img'); img.src = Android.getImageUrl(t.imageUrl) || t.imageUrl; }
  if (t.title) add('h2', t.title);
  if (t.body) add('p', t.body);
  var actions = (t.actionBar && t.actionBar.actions) || [];
  actions.forEach(function (a, i) {
    add('button', a.label, 'action').onclick = function () { Android.onActionButtonClicked(i); };
  });
  Android.onPageLoaded();
  Android.onSetupCreativeCompleted();
}
