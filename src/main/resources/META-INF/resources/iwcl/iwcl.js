/* iwcl.js: the client functions that the iwcl tags' markup calls (edit-code formatting, raw value of an
 * edit-coded field, onChange checks). A page includes it with <script src="<context>/iwcl/iwcl.js">. */

function _iwclRep(c, n) { return n > 0 ? new Array(n + 1).join(c) : ''; }

// The hidden raw field of a display field named "_iwcld<name>", or null.
function _iwclHidden(f) {
  var n = f.name || '';
  return n.indexOf('_iwcld') == 0 && f.form && f.form.elements ? f.form.elements[n.substring(6)] || null : null;
}

// Refuses: tells the user, puts the focus back on the field, returns false.
function _iwclRefuse(f, msg) {
  if (typeof window != 'undefined' && window.alert) window.alert(msg);
  if (typeof f.focus == 'function') f.focus();
  return false;
}

// A number as text ("-1234.5", with '.' or dec as the decimal symbol) as a JS number, or NaN (empty too).
function _iwclNum(v, dec) {
  var s = String(v).replace(/^\s+|\s+$/g, '').replace(dec || '.', '.');
  return /^-?(\d+\.?\d*|\.\d+)$/.test(s) ? Number(s) : NaN;
}

// The value without editing characters: digits, the decimal symbol (dec, or '.' as the server takes too) and a
// leading minus sign (for a "-" or "CR" anywhere); a value that is no number that way comes back unchanged.
function _iwclRaw(v, dec) {
  dec = dec || '.';
  var s = v.replace(/CR/gi, '-'), d = '';
  for (var i = 0; i < s.length; i++) {
    var c = s.charAt(i);
    if (/[0-9A-Za-z.]/.test(c) || c == dec) d += c; // other characters are editing ones
  }
  return /^(\d+\.?\d*|\.\d+)$/.test(d.split(dec).join('.')) ? (s.indexOf('-') >= 0 ? '-' : '') + d : v;
}

// Copies the display field's value, without its editing characters, into the hidden field; returns it.
function setRawValue(field) {
  var raw = _iwclRaw(String(field.value), field.iwclDecimal), h = _iwclHidden(field);
  if (h) h.value = raw;
  return raw;
}

// The raw value kept in the hidden field (the field's own value when there is none).
function getRawValue(field) {
  var h = _iwclHidden(field);
  return h ? h.value : field.value;
}

// Formats the field's raw value by edit code (editcode "none": no editing; "editword": the word is editparm;
// else its first character) as the server formatter does: rounded half up to decimalPlaces, high-order digits
// beyond dataLength dropped. editparm "*": asterisk fill, "currency": floating currency symbol. The thousands
// separator is '.' when the decimal symbol is ',', else ','. A value that is no number comes back unchanged.
function clientFormat(field, dtype, editcode, editparm, dataLength, decimalPlaces, decimalSymbol, thousandSep, currencyChar) {
  var code = String(editcode).toLowerCase(), dec = decimalSymbol || '.';
  if (code == 'none') return field.value;
  field.iwclDecimal = dec;
  var raw = setRawValue(field), word = code == 'editword';
  var m = /^([+-]?)(\d+\.?\d*|\.\d+)$/.exec(raw.replace(/^\s+|\s+$/g, '').split(dec).join('.'));
  if (!m || (word && !editparm)) return raw;
  var L = parseInt(dataLength, 10) || 0, dp = parseInt(decimalPlaces, 10) || 0, f = m[2].split('.'), fp = f[1] || '';
  var D = f[0] + (fp + _iwclRep('0', dp)).substring(0, dp);
  if (fp.charAt(dp) >= '5') D = _iwclInc(D);
  D = (_iwclRep('0', L) + D).substring(D.length);
  var zero = !/[1-9]/.test(D), neg = m[1] == '-' && !zero;
  return word ? _iwclWord(D, neg, editparm) : _iwclCode(D, dp, neg, zero, code.charAt(0).toUpperCase(), editparm, dec, currencyChar, raw);
}

// The digit string plus one in its last place.
function _iwclInc(d) {
  var i = d.length - 1;
  while (i >= 0 && d.charAt(i) == '9') i--;
  return (i < 0 ? '1' : d.substring(0, i) + (+d.charAt(i) + 1)) + _iwclRep('0', d.length - i - 1);
}

function _iwclCode(D, dp, neg, zero, c, parm, dec, cur, raw) {
  var len = D.length, i;
  if (c == 'X') return D;
  if (c == 'Y') { // nn/nn/nn, nn/nn/nnnn: grouped from the right, a year of four digits from 8 digits on
    var y = D.slice(len - (len >= 8 ? 4 : 2)), r = D.substring(0, len - y.length);
    return r.length > 2 ? r.slice(0, -2) + '/' + r.slice(-2) + '/' + y : r ? r + '/' + y : y;
  }
  if (c == 'Z') return D.replace(/^0+/, function (z) { return _iwclRep(' ', z.length); });
  var g = '1234ABCDJKLMNOPQ'.indexOf(c);
  if (g < 0) return raw;
  var p = g % 4, grp = Math.floor(g / 4), sep = dec == ',' ? '.' : ',', k = len - dp, sup = true, body = '';
  for (i = 0; i < k; i++) { // leading zeros and the separators among them are blanked
    var d = D.charAt(i);
    if (i > 0 && p < 2 && (k - i) % 3 == 0) body += sup ? ' ' : sep;
    if (sup && d == '0' && !(dp == 0 && i == k - 1)) body += ' ';
    else { sup = false; body += d; }
  }
  if (dp > 0) body += dec + D.substring(k);
  // Floating minus (N-Q) and currency symbol each take a position of their own, just left of the first character.
  var signs = grp == 1 ? (neg ? 'CR' : '  ') : grp == 2 ? (neg ? '-' : ' ') : '', cu = parm == 'currency';
  var fill = parm == '*' ? '*' : ' ', w = body.length + (grp == 3 ? 1 : 0) + (cu ? 1 : 0);
  if (zero && p % 2) return _iwclRep(fill, w + signs.length);
  var t = (grp == 3 && neg ? '-' : '') + (cu ? cur : '') + body.replace(/^ +/, '');
  return _iwclRep(fill, w - t.length) + t + signs;
}

// Edit word: the blanks and the first '0' or '*' take the digits, filled from the right; zero suppression ends
// at the first significant digit or at that '0' / '*' ('*' fills with asterisks); other characters print only
// after it ends ('&' as a blank); "CR" / "-" after the last digit position print only for a negative value.
function _iwclWord(D, neg, word) {
  var stop = word.search(/[0*]/), fill = word.charAt(stop) == '*' ? '*' : ' ', n = 0, last = -1, sig = false, out = '', i, c;
  for (i = 0; i < word.length; i++) if (word.charAt(i) == ' ' || i == stop) { n++; last = i; }
  D = (_iwclRep('0', n) + D).substring(D.length);
  for (i = 0, n = 0; i <= last; i++) {
    c = word.charAt(i);
    if (c == ' ' || i == stop) {
      var d = D.charAt(n++);
      if (d != '0' || i == stop) sig = true;
      out += sig ? d : fill;
    } else out += sig ? (c == '&' ? ' ' : c) : fill;
  }
  var rest = word.substring(last + 1);
  if (!neg) rest = rest.replace(/CR/g, '  ').replace(/-/g, ' ');
  return out + rest.replace(/&/g, ' ');
}

// onChange: refuses a value longer than maxLength.
function goCheckStr(field, maxLength) {
  var n = parseInt(maxLength, 10);
  return String(field.value).length > n ? _iwclRefuse(field, 'The value may be at most ' + n + ' characters long.') : true;
}

// onChange: refuses a value that is no number of at most dataLength digits, decimalPlaces of them after the
// decimal symbol, with an optional leading minus sign. An empty value passes.
function goCheckNum(field, dataLength, decimalPlaces, minusSign, decimalSymbol) {
  var s = String(field.value).replace(/^\s+|\s+$/g, ''), minus = minusSign || '-', dec = decimalSymbol || '.';
  if (s == '') return true;
  if (s.indexOf(minus) == 0) s = s.substring(minus.length);
  var parts = s.split(dec), ok = parts.length <= 2 && /^\d*$/.test(parts[0]) && /^\d*$/.test(parts[1] || '');
  var digits = parts.join('').length, fr = (parts[1] || '').length;
  return ok && digits > 0 && digits <= parseInt(dataLength, 10) && fr <= (parseInt(decimalPlaces, 10) || 0) ? true
    : _iwclRefuse(field, 'Type a number of at most ' + dataLength + ' digits, ' + (decimalPlaces || 0) + ' of them after "' + dec + '".');
}

function _iwclCmp(a, op, b) {
  switch (String(op).toUpperCase()) {
    case 'EQ': return a == b;
    case 'NE': return a != b;
    case 'LT': return a < b;
    case 'GE': case 'NL': return a >= b;
    case 'GT': return a > b;
    case 'LE': case 'NG': return a <= b;
  }
  return true;
}

var _iwclOps = { EQ: 'equal to', NE: 'different from', LT: 'less than', NL: 'not less than', GT: 'greater than',
  NG: 'not greater than', LE: 'less than or equal to', GE: 'greater than or equal to' };

function _iwclCompMsg(op, v) { return 'The value must be ' + (_iwclOps[String(op).toUpperCase()] || op) + ' ' + v + '.'; }

// onChange checks against value1 (comparison) or value1 to value2 (range). A numeric check lets a value that is
// no number pass (goCheckNum reports it); an empty value always passes.
function checkNumericComp(field, comparisonType, value1, dataLength, decimalPlaces, decimalSymbol) {
  var n = _iwclNum(field.value, decimalSymbol);
  return isNaN(n) || _iwclCmp(n, comparisonType, _iwclNum(value1, decimalSymbol)) ? true : _iwclRefuse(field, _iwclCompMsg(comparisonType, value1));
}

function checkNumericRange(field, value1, value2, dataLength, decimalPlaces, decimalSymbol) {
  var n = _iwclNum(field.value, decimalSymbol);
  return isNaN(n) || (n >= _iwclNum(value1, decimalSymbol) && n <= _iwclNum(value2, decimalSymbol)) ? true
    : _iwclRefuse(field, 'The value must be from ' + value1 + ' to ' + value2 + '.');
}

function checkStringComp(field, comparisonType, value1) {
  var s = String(field.value);
  return s == '' || _iwclCmp(s, comparisonType, String(value1)) ? true : _iwclRefuse(field, _iwclCompMsg(comparisonType, value1));
}

function checkStringRange(field, value1, value2) {
  var s = String(field.value);
  return s == '' || (s >= String(value1) && s <= String(value2)) ? true
    : _iwclRefuse(field, 'The value must be from ' + value1 + ' to ' + value2 + '.');
}

if (typeof module !== 'undefined') module.exports = { clientFormat: clientFormat, setRawValue: setRawValue,
  getRawValue: getRawValue, goCheckStr: goCheckStr, goCheckNum: goCheckNum, checkNumericComp: checkNumericComp,
  checkNumericRange: checkNumericRange, checkStringComp: checkStringComp, checkStringRange: checkStringRange };
