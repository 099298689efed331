package lordelix.Navigation.Frequency

/**
 * A tile that keeps a station on a frequency. The chunk-load cleanup keeps the registrations whose
 * tile is one of these.
 */
interface IFrequencyContainer
