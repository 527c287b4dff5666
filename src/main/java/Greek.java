/**
 * Kept by CapitalCityEU and Zoom; nothing is called on it.
 */
public class Greek
{
}
