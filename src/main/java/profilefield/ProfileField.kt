package profilefield

/** The profile fields that count towards profile completion when the user may edit them. */
enum class ProfileField { JOB_TITLE, COMPANY }
