/* Browser side of the project's JSP tags (web/tags): only what their output calls. */
var oTable = null, oTableModal = null;

function showMessage(css, html) {
  $('#messages').html('<div class="alert ' + css + '"><button type="button" class="close" data-dismiss="alert">&times;</button>' + html + '</div>');
}

var messages = {
  success: function (html) { showMessage('alert-success', html); },
  info: function (html) { showMessage('alert-info', html); },
  warn: function (html) { showMessage('', html); },
  error: function (html) { showMessage('alert-error', html); }
};

var modal = {
  close: function () { $('#modal').modal('hide'); }
};

/* data-service-url (base url ending in "/") + data-operation-url ("/restricted/X.do") */
function operationUrl(d) {
  return String(d.serviceUrl).replace(/\/+$/, '') + '/' + String(d.operationUrl).replace(/^\/+/, '');
}

/* DataTablesTag: the table being shown (the modal's one when the modal is open) */
function getTable() {
  return $('#modal').is(':visible') ? oTableModal : oTable;
}

/* DataTablesTag: server-side search; the criteria are the fields of the forms beside the table.
   The server answers every row from iDisplayStart on and counts only those: the total is the start
   plus the rows returned, and the page shown is the first page-length of them. */
function buscarDelegate(table, tableName, action, columns, columnDefs, bytoken) {
  if (table && table.attr('id') === tableName) {
    table.fnPageChange('first');
    return;
  }
  var box = $('#' + tableName).closest('#modal-body, #content');
  table = $('#' + tableName).dataTable({
    bServerSide: true, bFilter: false, bSort: false, bDestroy: true, bProcessing: true,
    sAjaxSource: action, sServerMethod: 'POST',
    aoColumns: columns, aoColumnDefs: columnDefs,
    fnServerParams: function (data) { $.merge(data, box.find('form').serializeArray()); },
    fnServerData: function (url, data, callback, settings) {
      $.fn.dataTable.defaults.fnServerData(url, data, function (json) {
        json.iTotalRecords = json.iTotalDisplayRecords = settings._iDisplayStart + json.aaData.length;
        json.aaData = json.aaData.slice(0, settings._iDisplayLength);
        callback(json);
      }, settings);
    }
  });
  if (box.is('#modal-body')) { oTableModal = table; } else { oTable = table; }
}

/* DataTablesTag column types */
function renderBoolean(o) {
  return o.aData[o.mDataProp] ? '<i class="icon-ok"></i>' : '';
}

/* rows: one selected row per table ("multiple" tables keep several) */
$(document).on('click', 'table.single tbody tr, table.multiple tbody tr', function () {
  if ($(this).closest('table').hasClass('single')) { $(this).siblings().removeClass('row_selected'); }
  $(this).toggleClass('row_selected');
});

/* DataTablesSearchButtonTag: runs the search function the DataTablesTag wrote */
$(document).on('click', '.emkt-buscar-ajax', function (e) {
  e.preventDefault();
  window[$(this).data('tablename')]();
});

/* AbstractFormFieldTag: keeps another field equal to this one */
function prepareLinkedField(id, linkedField, value) {
  $('#' + linkedField).val(value);
  $('#' + id).change(function () { $('#' + linkedField).val($(this).val()); });
}

/* DateTag: dd/mm/yyyy fields; with time the hidden field joins date and time */
$.fn.date_input = function () { return this.attr('placeholder', 'dd/mm/aaaa'); };

function prepareDateField(id) {
  var join = function () { $('#' + id).val($.trim($('#' + id + '-date').val() + ' ' + $('#' + id + '-time').val())); };
  $('#' + id + '-date, #' + id + '-time').change(join);
  join();
}

/* a page answering with a file (DownloadContentTag) sets the cookie fileDownload=true */
function download(url, params, button) {
  var form = $('<form method="post" target="download_frame" style="display: none;"></form>').attr('action', url);
  $.each(params, function (i, p) { form.append($('<input type="hidden">').attr('name', p.name).val(p.value)); });
  button.prop('disabled', true);
  form.appendTo('body').submit().remove();
  var timer = setInterval(function () {
    if (document.cookie.indexOf('fileDownload=true') >= 0) {
      document.cookie = 'fileDownload=; path=/; expires=Thu, 01 Jan 1970 00:00:00 GMT';
      clearInterval(timer);
      button.prop('disabled', false);
    }
  }, 500);
}

function validate(form) {
  var ok = true;
  form.find('.emkt-required').each(function () {
    var empty = $.trim($(this).val()) === '';
    $(this).closest('.control-group').toggleClass('error', empty);
    ok = ok && !empty;
  });
  return ok;
}

/* MenuTag, AjaxButtonTag, SearchFieldTag, DataTablesButtonTag: load an action's page into data-target-div */
$(document).on('click', '.emkt-ajax, .emkt-datatable-button', function (e) {
  e.preventDefault();
  var b = $(this), d = b.data(), params = [];
  $('#messages').empty();
  if (d.formName) {
    var form = $('#' + d.formName);
    if (d.formValidate && !validate(form)) { return; }
    params = form.serializeArray();
  }
  if (b.hasClass('emkt-datatable-button')) {
    var row = $('#' + b.closest('table').attr('id') + ' tr.row_selected');
    if (!row.length) { return; }
    var data = b.closest('table').dataTable().fnGetData(row[0]);
    if (d.action && $.isFunction(window[d.action])) { window[d.action](data); return; }
    params.push({ name: 'id', value: d.columnname ? data[d.columnname] : data.DT_RowId }, { name: 'readonly', value: d.readonly });
  }
  if (d.selectFunction) { params.push({ name: 'select-function', value: d.selectFunction }); }
  if (d.targetDiv === 'modal-body') { params.push({ name: 'modal', value: 'true' }); }
  if (d.action === 'download') { download(operationUrl(d), params, b); return; }
  $.post(operationUrl(d), params, function (html) {
    $('#' + d.targetDiv).html(html);
    if (d.targetDiv === 'modal-body') { $('#modal').modal('show'); }
    if (d.successClose) { modal.close(); }
  });
});
