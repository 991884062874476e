/*
 * Reuses the POST from UuidRegistrationTask and changes only the path the body is sent to.
 */
package network;

/**
 * Sends a new statement to the app's server (POST /statement) in the background.
 */
public final class StatementSubmissionTask extends UuidRegistrationTask
{
	@Override
	public String path()
	{
		return "/statement";
	}
}
