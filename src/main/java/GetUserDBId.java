import com.smartfoxserver.v2.entities.User;

public class GetUserDBId
{
	// The User property under which JoinEventHandler keeps the user's ID in USERS.
	public static final String PROPERTY = "dbID";

	// 0 for a user with no row in USERS (a guest).
	public static long getID(User user)
	{
		Object id = user.getProperty(PROPERTY);
		return id == null ? 0 : ((Number) id).longValue();
	}
}
