/*
 * AsyncTask that POSTs its first argument as UTF-8 plain text to the server base address plus
 * path(); subclasses change only path(). Failures never reach the caller. A non-200 status is
 * logged as a warning and an I/O error as an error, both under tag Server.
 */
package network;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Registers the UUID at the app's server (POST /uuid) in the background. The server's base
 * address is the system property server.url.
 */
public class UuidRegistrationTask extends AsyncTask<String, Void, Void>
{
	public String path()
	{
		return "/uuid";
	}

	@Override
	protected Void doInBackground( String... values )
	{
		// The property is read on every run, so changing it affects tasks started afterwards;
		// without it, a local default is used.
		String address = System.getProperty( "server.url", "http://localhost:8080" ) + this.path();
		try
		{
			HttpURLConnection connection = ( HttpURLConnection ) new URL( address ).openConnection();
			connection.setRequestMethod( "POST" );
			connection.setDoOutput( true );
			connection.setRequestProperty( "Content-Type", "text/plain; charset=utf-8" );
			try( OutputStream body = connection.getOutputStream() )
			{
				// Only values[0] is sent. Calling execute with no argument throws
				// ArrayIndexOutOfBoundsException, which the IOException catch does not handle.
				body.write( values[ 0 ].getBytes( StandardCharsets.UTF_8 ) );
			}
			// getResponseCode completes the request and blocks until the reply arrives.
			int status = connection.getResponseCode();
			connection.disconnect();
			// Any other status, including other 2xx codes, is only logged.
			if( status != HttpURLConnection.HTTP_OK )
				Log.w( "Server", address + " antwortete mit " + status );
		}
		catch( IOException e )
		{
			Log.e( "Server", address + " nicht erreichbar", e );
		}
		return null;
	}
}
