/*
 * Serves data as an activation DataSource in one of two modes fixed at construction: a slice of a
 * byte array, or an InputStream handed in by the caller. getInputStream picks the mode by whether
 * the stream field is set, and getOutputStream always throws.
 */
package edu.garvenex.tfc.web;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * Implementaci&oacute;n de la interfaz <code>DataSource</code> de solo lectura
 * que obtiene los datos de un array de bytes o de un <code>InputStream</code>.
 * <p>
 * 
 */
public final class EmktDataSource implements DataSource {
	private final String contentType;
	private final byte[] buf;
	private final int start;
	private final int len;
	private final InputStream is;

	public EmktDataSource(byte[] buf, String contentType) {
		this(buf, 0, buf.length, contentType);
	}

	public EmktDataSource(byte[] buf, int length, String contentType) {
		this(buf, 0, length, contentType);
	}

	/**
	 * The slice is buf[start, start+length), so start 2 with length 5 serves bytes 2 through 6.
	 */
	public EmktDataSource(byte[] buf, int start, int length, String contentType) {
		this.buf = buf;
		this.start = start;
		this.len = length;
		this.contentType = contentType;
		this.is = null;

	}

	public EmktDataSource(final InputStream _is) {
		this.is = _is;
		this.buf = null;
		this.start = 0;
		this.len = 0;
		this.contentType = null;
	}

	@Override
	public String getContentType() {
		if (contentType == null) {
			return "application/octet-stream";
		} else {
			return contentType;
		}
	}

	@Override
	public InputStream getInputStream() {
		if (is != null) {
			// Every call wraps the same underlying stream, so bytes read through one returned
			// stream are gone for the next call. In byte mode each call returns a fresh stream
			// instead.
			return new DataInputStream(is);
		} else {
			return new ByteArrayInputStream(buf, start, len);
		}
	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public OutputStream getOutputStream() {
		throw new UnsupportedOperationException();
	}

}
